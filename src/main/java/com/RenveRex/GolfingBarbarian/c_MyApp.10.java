package com.RenveRex.GolfingBarbarian;

// This file is an excerpt: the final section of the main app class. It covers the per-frame update
// (input handling, touch and mouse state, on-screen controls, accelerometer and debug overlay) and
// the HTTP request callback. The members below are declared in other sections and are used here:
//   public final int p_BankLoad()
//   public final int p_FullscreenFlip()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Menu()
//   public final int p_LoadMenu()
//   public final int p_OuyaQuit()
//   public final int p_WaitStart(int t_fn)
//   public final int p_Game()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_InGame()
//   public final int p_LoadGame()
//   public final int p_GameOver()
//   public final int p_OptionBox()
//   public final int p_Loader()
//   public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_ShowBadges()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_KeyPadMouse=0;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_sprtup=0;
	int m_a=0;
	int m_BankLoader=0;
	int m_e=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_BadgesIn=0.0f;
	int m_d=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;

	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){
			p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=0;
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19]=1;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// This skips the rate when two updates land in the same millisecond, which would otherwise
		// divide by zero.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		// Rolling average that keeps 90% of the old value, e.g. 50 and a new 60 give (450+60)/10 =
		// 51.
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/(float)10);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		// Horizontal overscan is scaled by the screen aspect for the vertical margin, e.g.
		// overscan 20 on 1280x720 gives 20*720/1280 = 11.25.
		float t_yOscan=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)(((float)(bb_input.g_MouseX())-bb_.g_overscan)/m_scaleX);
		m_my=(int)(((float)(bb_input.g_MouseY())-t_yOscan)/m_scaleY);
		// On a fresh press the previous position is set to the current one, so the first frame of
		// a drag has zero movement.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// Every touch slot is reset each frame to up and the -3717 "no position" value, so a
		// lifted finger never leaves a stale coordinate. Any touch also counts as mouse-down
		// through m_mdAll. Touches are ignored when g_isOuya is 1.
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			m_td[t_t]=0;
			m_tx[t_t]=-3717;
			m_ty[t_t]=-3717;
			if(bb_input.g_TouchDown(t_t)!=0 && bb_.g_isOuya==0){
				m_td[t_t]=1;
				m_tx[t_t]=(int)(((float)(bb_input.g_TouchX(t_t))-bb_.g_overscan)/m_scaleX);
				m_ty[t_t]=(int)(((float)(bb_input.g_TouchY(t_t))-t_yOscan)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		// The key latch clears only once none of these keys is held, so a key that closed an
		// overlay cannot also act underneath it.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// Closes credits and badges and sets both latches until the key and pointer are released.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_kdis=1;
			m_mdis=1;
		}
		// While options are open, both latches are held on every frame.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			// The mode is read once, so a mode change made by a handler takes effect next frame
			int t_mode=m_GameMode;
			if(t_mode==1){
				p_Menu();
			}else if(t_mode==2){
				p_LoadMenu();
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_GameMode=1;
				p_Menu();
			}else if(t_mode==4){
				p_OuyaQuit();
			}else if(t_mode==5){
				p_WaitStart(0);
			}else if(t_mode==10){
				if(m_Paused==0){
					p_Game();
				}
				p_InGame();
			}else if(t_mode==11){
				p_LoadGame();
			}
			// This checks m_GameMode after the handler ran, so a mode change made this frame
			// already counts here.
			if((m_GameMode==1 || m_GameMode==2) || (m_GameMode==10 && m_EndofGame>0)){
				p_GameOver();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn=m_OptionsIn-1;
			}
			// m_OptionsIn counts frames of the slide animation, between 0 and 30.
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn=m_OptionsIn+1;
			}
			// Eases an eighth of the remaining distance per frame and snaps within 8, e.g. from 0
			// toward 500 the first step is 62.5.
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			float t_mHeight=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_mHeight){
				m_BadgesIn-=(m_BadgesIn-t_mHeight)/8.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_mHeight)<8.0f){
					m_BadgesIn=t_mHeight;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_key=String.valueOf((char)(m_a));
					// Each letter pair marks one button as held (2) or released (0). The loop
					// drains every queued character until g_GetChar returns 0.
					if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_key.compareTo("E")==0 || t_key.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_key.compareTo("X")==0 || t_key.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_key.compareTo("Z")==0 || t_key.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_key.compareTo("A")==0 || t_key.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_key.compareTo("Q")==0 || t_key.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_key.compareTo("D")==0 || t_key.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_key.compareTo("C")==0 || t_key.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_key.compareTo("Y")==0 || t_key.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_key.compareTo("T")==0 || t_key.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_key.compareTo("U")==0 || t_key.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_key.compareTo("F")==0 || t_key.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_key.compareTo("I")==0 || t_key.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_key.compareTo("M")==0 || t_key.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_key.compareTo("O")==0 || t_key.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_key.compareTo("G")==0 || t_key.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_key.compareTo("H")==0 || t_key.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_key.compareTo("R")==0 || t_key.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_key.compareTo("J")==0 || t_key.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_key.compareTo("N")==0 || t_key.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_key.compareTo("K")==0 || t_key.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_key.compareTo("P")==0 || t_key.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_key.compareTo("L")==0 || t_key.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_key.compareTo("V")==0 || t_key.compareTo("v")==0){
																													m_but[17]=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}while(!(m_a==0));
		}
		// A value of 1 is a one-frame press. It is cleared after the mode handlers have seen it,
		// and on-screen buttons set it again below. Held value 2 is kept, and index 19 is
		// rewritten at the top of each update.
		for(int t_k=0;t_k<=18;t_k=t_k+1){
			if(m_but[t_k]==1){
				m_but[t_k]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad centre is kept 32 units from the edges and its size at 8..25, giving a scale
			// of 0.8..2.5.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			// m_Set[11] is stored as a distance from the bottom edge.
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// Direction buttons sit 32*scale from the centre and are ignored while paused.
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// While paused, a single finger drags the pad. A second finger blocks the move so
				// a pinch cannot shift it.
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				// Two-finger pinch resizes the on-screen pad
				if(m_td[0]!=0 && m_td[1]!=0){
					// m_d is minus the finger gap over 16, and m_e makes the first pinch frame
					// only record a baseline. Gap 160 then 192 gives -10 then -12, so m_Set[12]
					// grows by 2. Clamping next frame keeps it in range.
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The two right-hand buttons mirror the pad position horizontally.
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured from the last calibrated level.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// Eases a quarter of the gap per frame and snaps once within 0.005.
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// Pressing this button makes the current tilt the new level.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			// The marker moves 20 units per unit of tilt from the button centre.
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				// With the accelerometer widget at bottom-left, the debug text moves to mid-height
				// so it stays clear of it.
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Only the stored request is handled. m_GotURL is set whatever the status.
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			// Only a non-empty body sets g_J_On_Able.
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
}
