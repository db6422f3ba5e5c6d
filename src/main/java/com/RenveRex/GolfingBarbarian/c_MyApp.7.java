package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_r=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_EndofGame=0;
	float[] m_obj=new float[5100];
	int m_b=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	String m_LastTune="";
	float[] m_grid=new float[5000000];
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_Ending=0;
	/**
	 * The button is drawn, then hit-tested against all ten touch points. It returns 1 only while
	 * m_mdAll is above zero and some point lies strictly inside a box of half the image's width
	 * and height, scaled by m_J_RetinaD and m_J_Scale_X/Y. A point exactly on the edge does not
	 * count.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f){
				if(m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*.5f+t_fx){
					if(m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f){
						if(m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f+t_fy){
							if(m_mdAll>0){
								m_o=1;
							}
						}
					}
				}
			}
		}
		return m_o;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each line record takes 15 floats. 37485 is the last start index that still fits in the
		// 37500-float buffer, so at most 2500 records are queued. Further calls are silently
		// dropped.
		if(m_sprtup<37485){
			// -3715 marks the record as a line. Slots 8, 9 and 14 are left as they were.
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Overlay alpha grows with the slide. For example, jscrh 600 and m_PausedIn 300 give
		// 300/480 = 0.625.
		p_SetCol(.0f,.0f,.0f,(float)bb_math.g_Abs(m_PausedIn)/((float)(bb_.g_jscrh)*.8f));
		p_Rect(.0f,.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
		if(m_PausedMove==1){
			if(m_PausedIn<(float)(bb_.g_jscrh)/2.0f){
				m_PausedIn+=24;
			}
		}
		if(m_PausedMove==-1){
			if(m_PausedIn>-64){
				m_PausedIn-=24;
			}
		}
		// The menu slides out 24 per frame and closes once it passes -32. It stops at -64 at the
		// latest.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=(float)(bb_.g_jscrw)/2.0f+96.0f;
		float t_fy=(float)(bb_.g_jscrh)/2.0f;
		// The orbit radius is 45% of the smaller of the height and the width minus 96. For
		// example, 800x600 gives min(270, 316.8) = 270.
		float t_fd=(float)(bb_.g_jscrh)*.45f;
		if((float)(bb_.g_jscrw-96)*.45f<t_fd){
			t_fd=(float)(bb_.g_jscrw-96)*.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f) % 360.0f;
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<.0f){
			m_PauseWave=.0f;
		}
		// The wave radius is kept within the orbit radius so t_fd - m_PauseWave never goes
		// negative.
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=.25f;
		}
		if(m_PausePulse<.0f){
			m_PausePulse=.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,.8f);
		p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		// Trail: each segment takes the position of the next one, the head is written above
		m_n=0;
		do{
			// There are 101 segments, n 0..100. They read m_PauseBit up to index 203, which is why
			// the head is stored at 202 and 203.
			if(m_n>100){
				break;
			}
			m_r=(int)((float)(m_n)+(float)Math.sin((m_PauseRotC+(float)(m_n)*2.0f)*bb_std_lang.D2R)*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)Math.cos((m_PauseRotC+(float)(m_n)*2.0f)*bb_std_lang.D2R)*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)Math.cos((m_PauseRotC+(float)(m_n)*2.0f)*bb_std_lang.D2R)*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-.5f,m_PauseBit[m_n*2+1]-.5f,m_PauseBit[m_n*2+2]-.5f,m_PauseBit[m_n*2+3]-.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n=m_n+1;
		}while(!(false));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+(float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			// 96 * 2.67 ≈ 256, so the marker spans the 256-wide bar.
			p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// m_kdis is set with each keyed change so later checks that need m_kdis==0 ignore the
			// same press this frame.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			// The overscan setting is kept within 1..96 before it is copied to g_overscan.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// The buttons' x is 64 - t_py. It reaches 64 only when m_PausedIn equals half the screen
		// height, and sits further left while the menu is still sliding.
		float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)(64)-t_py);
		m_y=196;
		// m_Paused stays 1 here. The slide-out at m_PausedMove -1 clears it once m_PausedIn drops
		// below -32.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,.8f,.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)(64)-t_py);
		m_y=96;
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,.5f,.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,.5f,.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,.8f,.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)(64)-t_py);
		m_y=296;
		if(m_OptionsOn==0){
			m_CogSpin+=.2f;
		}
		p_SetRot(0.0f-m_CogSpin*.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,.8f,.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 99 pauses on any device but key 13 pauses only when
		// g_isOuya is 1.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune. An empty name does nothing.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname+=".ogg";
				// Any playing tune is stopped first.
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0){
					// Music plays only when m_Set[5] is 1 or 3. m_Set[7] values 0..3 give volume
					// 1, .7, .4 or 0, and any other value leaves the volume unchanged.
					if(m_Set[5]==1 || m_Set[5]==3){
						bb_audio.g_PlayMusic(t_fname,t_floop);
						m_J_MusicPlaying=1;
						if(m_Set[7]==0){
							bb_audio.g_SetMusicVolume(1.0f);
						}
						if(m_Set[7]==1){
							bb_audio.g_SetMusicVolume(.7f);
						}
						if(m_Set[7]==2){
							bb_audio.g_SetMusicVolume(.4f);
						}
						if(m_Set[7]==3){
							bb_audio.g_SetMusicVolume(.0f);
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_ResetObj(){
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			m_obj[t_fn]=.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=.0f;
		}
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		// -37171650 asks for a time-based seed
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// After seeding, the generator is advanced 21 times and the values are discarded.
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			int t_frnd=(int)(bb_random.g_Rnd2(.0f,10.0f));
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		// Reseeds from the clock on every call, so star layouts differ each time.
		p_SeedRnd(bb_app.g_Millisecs());
		// A count outside 1..499 keeps the previous count. The loop is inclusive, so count+1
		// records are written. 499 reaches index 4996, within 5100.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-.5f,.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			// Only the first float of each 10-float record is cleared.
			m_Part[t_apart*10]=.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Clears 500 of the 512 floats. Indices 500..511 keep their values.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		p_ResetObj();
		// This zeroes five million floats on every flush.
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		return 0;
	}
}
