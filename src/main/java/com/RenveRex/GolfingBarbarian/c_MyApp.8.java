package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[10*15];
		
	
	int m_sprtup=0;
	float[] m_sprt=new float[2500*15];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	
	int m_mdis=0;
	int m_kdis=0;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	public final int p_Tri(float t_fcn,float t_fn,float t_fk,float t_fm,float t_ff,float t_fb){
		int t_convex=0;
		// 37500 floats hold 2500 records of 15, so 37485 is the last start that fits. Once the
		// buffer is full, further triangles are silently dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			t_convex=1;
			if(t_fcn>t_fk || t_ff>t_fk){
				t_convex=0;
			}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fcn;
				m_sprt[m_sprtup+2]=t_fn;
				m_sprt[m_sprtup+3]=t_fk;
				m_sprt[m_sprtup+4]=t_fm;
				m_sprt[m_sprtup+5]=t_ff;
				m_sprt[m_sprtup+6]=t_fb;
			}
			// If the first or third x lies right of the middle x, the first and third vertices are
			// stored swapped. Slots 8, 9 and 14 of the record are never written here.
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fcn;
				m_sprt[m_sprtup+6]=t_fn;
				m_sprt[m_sprtup+3]=t_fk;
				m_sprt[m_sprtup+4]=t_fm;
				m_sprt[m_sprtup+1]=t_ff;
				m_sprt[m_sprtup+2]=t_fb;
			}
			
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		
		return 0;
	}
	float[] m_plr=new float[16*32];
	float m_dx=0.0f;
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("Xiphoids",1);
		p_FlushGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[3]=2.0f;
		m_plr[400]=8.0f;
		// Players are spaced evenly on a radius-64 ring around the centre: 45° apart for 8
		// players, 22.5° apart for 16.
		m_dx=360.0f/m_plr[400];
		if(m_GameType==1){
			m_plr[400]=16.0f;
			m_dx=360.0f/m_plr[400];
		}
		m_n=1;
		while(m_n<=m_plr[400]){
			m_plr[m_n*10+1]=bb_.g_jscrw/2.0f+(float)Math.sin(m_n*m_dx*bb_std_lang.D2R)*64.0f;
			m_plr[m_n*10+2]=bb_.g_jscrh/2.0f-(float)Math.cos(m_n*m_dx*bb_std_lang.D2R)*64.0f;
			m_plr[m_n*10+3]=0.0f;
			m_plr[m_n*10+4]=0.0f;
			m_n=m_n+1;
		}
		
		m_plr[9]=2.0f;
		m_plr[350]=250.0f;
		if(m_GameType==2){
			m_plr[350]=50.0f;
		}
		
		if(m_GameType==3){
			m_plr[350]=10.0f;
		}
		
		return 0;
	}
	int m_t=0;
	int m_m=0;
	int m_Score=0;
	int m_b=0;
	int m_EndReason=0;
	int m_y=0;
	int m_Ending=0;
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Each game type owns 10 slots, so m_GameType must be between 1 and 15. The first slot
			// the score reaches gives the place.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			
			m_m=m_m+1;
		}
		int nthPlace = m_n;
		if(nthPlace==1){
			t_fout="1st!";
		}else if(nthPlace==2){
			t_fout="2nd";
		}else if(nthPlace==3){
			t_fout="3rd";
		}else if(nthPlace==4){
			t_fout="4th";
		}else if(nthPlace==5){
			t_fout="5th";
		}else if(nthPlace==6){
			t_fout="6th";
		}else if(nthPlace==7){
			t_fout="7th";
		}else if(nthPlace==8){
			t_fout="8th";
		}else if(nthPlace==9){
			t_fout="9th";
		}else if(nthPlace==10){
			t_fout="10th";
		}
		
		return t_fout;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Alpha ramps with m_Ending and is capped at 0.7; for example, m_Ending 20 gives 0.5.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			int fadeStyle = bb_.g_FadeOutStyle;
			if(fadeStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(1.0f+bb_.g_overscan)*2,bb_.g_jscrh+(1.0f+bb_.g_overscan)*2);
			}else if(fadeStyle==2){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				int t_cn=0;
				m_t=-12;
				m_b=12;
				if(m_GameMode>9){
					// The fan grows with m_Ending and is capped at 12; for example, m_Ending 30
					// gives an upper bound of 3.
					m_b=(int)(m_Ending/2)-12;
					if(m_b>12){
						m_b=12;
					}
				}
				if(m_GameMode<10){
					m_t=12-(int)(m_Ending/4);
					if(m_t<-12){
						m_t=-12;
					}
				}
				t_cn=m_t;
				while(t_cn<=m_b){
					int t_ca=0;
					// m_t is reused as an animation offset from 0 to 19, after its lower-bound
					// value has been copied into t_cn.
					m_t = (int)(bb_app.g_Millisecs()/60)%20;
					t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800);
					int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800);
					int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800);
					int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800);
					m_J_A=t_floaty;
					if(bb_math.g_Abs(t_cn%2)==0){
						m_J_A=t_floaty*t_floaty;
					}
					p_Tri((float)t_cx,(float)t_cy,(float)t_ca,(float)t_cb,(float)t_cc,(float)t_cd);
					t_cn=t_cn+1;
				}
			}else{
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			}
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Quit",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			// The result is read from m_n, which p_MyNth leaves holding the place, or 0 if there
			// is none.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,(float)(bb_.g_jscrh-m_y/1.5f-16.0f),bb_.g_jscrw*0.30f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(0.5f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			// The count rises to 90, then the mode drops to 2 and the count falls by 2 from 75
			// down to 0.
			m_Ending=m_Ending+1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	public final int p_Touch(float t_fcn,float t_fn,float t_fk,float t_fm){
		p_Rect(t_fcn,t_fn,t_fk,t_fm);
		int t_fo=0;
		for(int t_fn2=0;t_fn2<=9;t_fn2=t_fn2+1){
			// The hit box extends 6 beyond the left and top edges and 12 beyond the width and
			// height. Only active slots in m_td count.
			if(m_td[t_fn2]!=0 && m_tx[t_fn2]>t_fcn-6.0f && m_ty[t_fn2]>t_fn-6.0f && m_tx[t_fn2]<t_fcn+t_fk+12.0f && m_ty[t_fn2]<t_fn+t_fm+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
}
