package com.RenveRex.GolfingBarbarian;

// This file holds one section of a large class. Its other sections declare the
// methods that this section calls, including:
//   public final int p_Reload()
//   public final int p_Save()
//   public final float p_StickY(int t_fStick, int t_fController)
//   public final float p_StickX(int t_fStick, int t_fController)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_DoBG(int t_fr, int t_fg, int t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_SetRot(float t_fr)
//   public final int p_Ink(int t_fn, float t_fd)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[150];
	int m_J_MusicPlaying=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_dx=.0f;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_mcx=0;
	int m_mcy=0;
	int m_u=0;
	float m_dy=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_scry=.0f;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_MostParticles=250;
	// Particles are stored 10 floats apiece; slot 0 holds the type, 0 meaning free.
	float[] m_Part=new float[5100];
	int m_f=0;
	float[] m_obj=new float[5100];
	
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	
	public final int p_GC_Badges(){
		return 0;
	}
	
	public final int p_LoadMenu(){
		// Each game type owns ten best scores starting at (GameType-1)*10, highest first; game
		// type 2 uses entries 10 to 19.
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		do{
			// Only a strictly higher score takes a slot, so a tie lands below the equal entry. If
			// no entry is beaten, m_u stays -1 and the table is left as it is.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}while(!((m_n>9)));
		if(m_u>-1){
			// Shift the lower entries down one place from the bottom so that nothing is
			// overwritten before it is copied; the old tenth entry drops off.
			for(m_n=9;m_n>=m_u+1;m_n+=-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// Entries 30 further on hold the last ten scores, newest first, whatever their size; game
		// type 2 uses 40 to 49.
		m_g+=30;
		for(m_n=9;m_n>=1;m_n+=-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)((float)(bb_.g_jscrh)*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		// Input must first be released, so a press held from the previous screen does not act
		// here.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			// Any of these keys ends the program.
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// The smaller screen side is used so the rings stay on screen.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((double)((float)(m_wr+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((double)((float)(m_wr+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.45f,16.0f,16.0f);
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((double)((float)(m_wr+120+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((double)((float)(m_wr+120+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.4f,12.0f,12.0f);
			}
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((double)((float)(m_wr+240+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((double)((float)(m_wr+240+m_n*4)*bb_std_lang.D2R))*(float)(m_u)*0.35f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		// Mode 0 loads the game and leaves this screen.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			// The centre is set on the first touch frame, so that frame gives no movement. 72
			// pixels of drag is full deflection. Beyond 64 pixels the centre creeps 4 pixels a
			// frame toward the finger.
			if(m_mcx>-1){
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// The stick overrides touch once either axis passes 0.2.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Keys ramp by 0.15 a frame and fall back by 0.2 a frame after release, so the input eases
		// in and out.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2+=-0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2+=-0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2+=-0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2+=-0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_DoParticles(float t_fz){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]+=m_Part[t_ID2+3];
				m_Part[t_ID2+2]+=m_Part[t_ID2+4];
				m_Part[t_ID2+5]+=m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]*=0.95f;
					m_Part[t_ID2+4]+=0.2f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]*=0.98f;
					m_Part[t_ID2+4]+=0.2f;
					// Type 3 bounces when it drops below the floor stored in slot 5 and gets a new
					// random upward speed.
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(t_fz,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1.0f);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==16.0f){
					p_Ink((int)(m_Part[t_ID2+8]),1.0f);
					p_Rect((float)(Math.floor((double)((m_Part[t_ID2+1]-m_scrx)/16.0f)))*16.0f,(float)(Math.floor((double)((m_Part[t_ID2+2]-m_scry)/16.0f)))*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_ID2]==90.0f){
					p_DrawImg(2,m_Part[t_ID2+1],m_Part[t_ID2+2],m_Part[t_ID2+9]%64.0f);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f,0);
				}
				// Type 16 matches both rules and loses 0.013 a frame. Types 4 and 90 lose 0.003,
				// and every other type loses 0.01. Starting life is 0.7 to 1.3.
				if(m_Part[t_ID2]!=4.0f && m_Part[t_ID2]!=90.0f){
					m_Part[t_ID2+7]-=0.01f;
				}
				if(m_Part[t_ID2]==4.0f || m_Part[t_ID2]==16.0f || m_Part[t_ID2]==90.0f){
					m_Part[t_ID2+7]-=0.003f;
				}
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_Rand(float t_fa,float t_fb){
		// The 0.99 makes the top bound reachable; p_Rand(1,3) gives 1, 2 or 3.
		return (int)((float)Math.floor((double)(bb_random.g_Rnd2(t_fa,t_fb+0.99f))));
	}
	
	public final int p_FreeParticle(){
		int t_fc=-1;
		// There is no break, so this returns the last free slot rather than the first. It gives
		// the slot's base index (slot times 10), or -1 when all 251 slots are in use.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means "not given", and a random value is used instead.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction 0 points up. Screen y grows downward, so cos is negated.
			m_Part[t_ff+3]=(float)Math.sin((double)(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos((double)(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
			if(t_ftype==90){
				m_Part[t_ff+9]=(float)(p_Rand(0.0f,63.0f));
				m_Part[t_ff+3]=0.0f;
				m_Part[t_ff+4]=0.0f;
				m_Part[t_ff+6]=0.0f;
			}
		}
		return 0;
	}
	
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		// Setting t_fn to 500 ends the loop at the first free slot. The result is a base index, or
		// -1.
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	
	public final int p_Spawn(){
		m_f=p_FreeObj(100);
		if(m_f>-1){
			m_obj[m_f]=(float)(p_Rand(1.0f,3.0f));
			// Pick a spot off screen and not too near the player.
			do{
				m_x=(int)(bb_random.g_Rnd2(-64.0f,(float)(bb_.g_jscrw)+64.0f));
				m_y=(int)(bb_random.g_Rnd2(-64.0f,(float)(bb_.g_jscrh)+64.0f));
				if(m_x>-32 && (float)(m_x)<(float)(bb_.g_jscrw)+32.0f){
					if(m_y>-32 && (float)(m_y)<(float)(bb_.g_jscrh)+32.0f){
						m_x=-100;
					}
				}
				m_dx=(float)(m_x)-m_plr[1];
				m_dy=(float)(m_y)-m_plr[2];
				if(m_dx*m_dx+m_dy*m_dy<200.0f*200.0f){
					m_x=-100;
				}
			}while(!((m_x>-100)));
			m_obj[m_f+1]=(float)(m_x);
			m_obj[m_f+2]=(float)(m_y);
			// The object heads for where the player stood at spawn time.
			m_obj[m_f+3]=m_plr[1];
			m_obj[m_f+4]=m_plr[2];
			// The speed range grows by 0.1 per spawn and is capped at 8 only after this use.
			m_obj[m_f+9]=bb_random.g_Rnd2(1.0f,m_plr[9])*0.3f;
			m_plr[9]=m_plr[9]+0.1f;
		}
		// The next spawn delay is reset even when no object slot was free; game type 3 spawns
		// faster.
		m_plr[350]=bb_random.g_Rnd2(60.0f,120.0f);
		if(m_GameType==3){
			m_plr[350]=bb_random.g_Rnd2(30.0f,75.0f);
		}
		if(m_plr[9]>8.0f){
			m_plr[9]=8.0f;
		}
		return 0;
	}
	
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
}
