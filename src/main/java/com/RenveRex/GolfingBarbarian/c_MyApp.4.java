package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

	int m_KeyPadMouse=0, m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	int m_GameMode=0;
	int[] m_imgd = new int[300];
	int m_J_Font=0;
	int m_GameType=0, m_MenuIn=0;
	int m_n=0;
	int[] m_High=new int[150];
	int m_fpsra=0, m_e=0, m_fpsua=0;
	int m_mx=0, m_my=0, m_mdAll=0, m_mdis=0, m_kdis=0;
	int m_CreditsOn=0, m_OptionsOn=0, m_BadgesOn=0;
	float m_J_Scale_X=0, m_J_Scale_Y=0, m_BadgesIn=0, m_BarWide=0;
	int m_MenuTap=0;
	float m_dx=0;
	int m_CogOpt=1;
	int m_g=0, m_t=0, m_s=0, m_l=0, m_m=0;
	float m_MenuAccel=0, m_MenuScroll=0;
	int m_y=0, m_x=0;
	float m_CogSpin=0;
	int m_mcx=0, m_mcy=0, m_d=0, m_u=0;
	float m_cx=0, m_cy=0, m_dy=0;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=0;
	int m_credscrB=0;

	public final int p_Menu(){

		if ( m_MenuSelect > 2 ){
			m_MenuSelect=2;
		}

		p_DoBG( 20,80,160,-123.0f );

		// Stepping an int by 0.25 and truncating toward zero raises a negative value by exactly
		// one per frame: -3 + 0.25 = -2.75, which truncates to -2. It stops at 0.
		if ( m_MenuIn<0 ) m_MenuIn=(int)(m_MenuIn+.25f);
		m_BarWide=140.0f+m_BadgesIn;

		if ( m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0 ){
			bb_std_lang.error( "" );
		}

		if ( m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}

		if ( m_mdis==0 ) m_MenuTap=0;

		p_ResetDraw();
		p_SetSize( 3.0f,-3717.0f );
		p_SetSize( 1.5f,-3717.0f );
		p_Alpha( .75f );
		p_SetSize( 2.0f,-3717.0f );
		p_Alpha( .5f );
		p_SetSize( 1.5f,-3717.0f );
		p_Alpha( 1.0f );
		p_DrawImg( 98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+m_MenuIn*12.0f,.0f );

		p_ResetDraw();

		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;

		// Side bar
		p_SetCol( 255.0f,255.0f,255.0f,.2f );
		if ( m_CogOpt==2 ) p_SetCol( 255.0f,255.0f,255.0f,1.0f );
		p_Rect( m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f );
		p_SetCol( 0.0f,0.0f,0.0f,.45f );
		if ( m_CogOpt==2 ) p_SetCol( 0.0f,0.0f,0.0f,.75f );
		p_Rect( m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f );

		if ( p_MouseIn( m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh )!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0 ){
			p_PlaySFX( 99,1.0f,1.0f,.0f );
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}

		int t_Play=0;
		p_SetCol( 100.0f,255.0f,100.0f,.5f );
		if ( m_CogOpt!=1 ) p_SetCol( 100.0f,255.0f,100.0f,.0f );

		p_SetSize( 3.0f,3.0f );
		p_DrawImg( 97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f );

		if ( p_MouseIn_Centered( bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f )!=0 && m_mdis==0
				&& m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX( 98,1.0f,1.0f,.0f );
		}

		// This runs after the hover check above, which has already set m_mdis to 1, so both cannot
		// fire in the same frame.
		if ( p_MouseIn( m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh )!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0
				&& m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
			p_PlaySFX( 99,1.0f,1.0f,.0f );
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=1;
		}

		// Score tables
		if ( m_GameType>0 ){
			p_SetCol( 255.0f,200.0f,100.0f,1.0f );
			p_SetSize( 1.5f,-3717.0f );

			// Each game type owns 10 slots in m_High. Top scores use 0..29, and the "last" tables
			// sit 30 slots later, at 30..59.
			m_g=(m_GameType-1)*10;

			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);

			// The number of rows is the free half-screen height divided by the line height, capped
			// at the 10 slots per table. For example, jscrh 480 gives s = 150, and with t = 20
			// that shows 7 rows.
			m_l=(int)(float)Math.floor((float)(m_s/m_t));
			if ( m_l<1 ) m_l=1;
			if ( m_l>10 ) m_l=10;

			String t_ftxto="Top "+String.valueOf(m_l);
			if ( m_l==1 ) t_ftxto="Highscore";
			m_m=0;
			while ( m_m<=m_l-1 ){
				// "\\n" is a backslash followed by n, not a newline character.
				t_ftxto=t_ftxto+"\\n"+p_rstr( m_High[m_g+m_m],11," " );
				m_m++;
			}

			if ( m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4 ){
				p_Text( 20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0 );
			}

			p_SetCol( 200.0f,255.0f,100.0f,1.0f );
			p_SetSize( 1.5f,-3717.0f );

			m_g+=30;
			t_ftxto="Last "+String.valueOf(m_l);
			if ( m_l==1 ) t_ftxto="Last";
			m_m=0;
			while ( m_m<=m_l-1 ){
				t_ftxto=t_ftxto+"\\n"+p_rstr( m_High[m_g+m_m],11," " );
				m_m++;
			}

			if ( m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4 ){
				p_Text( 20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0 );
			}
		}

		p_ResetDraw();

		if ( m_MenuAccel!=0.0f ){
			m_MenuScrollAim+=m_MenuAccel;
			// Spin decays by a quarter each frame and is dropped once it falls below 1.
			m_MenuAccel*=0.75f;
			if ( bb_math.g_Abs2(m_MenuAccel)<1.0f ) m_MenuAccel=.0f;
		}

		if ( m_MenuScrollAim!=m_MenuScroll ){
			// The scroll eases an eighth of the remaining gap each frame and snaps once it is
			// within 0.5.
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if ( bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f ) m_MenuScroll=m_MenuScrollAim;
		}

		m_y=(int)(bb_.g_jscrh-64.0f-m_MenuIn*8.0f);
		m_x=m_MenuIn*12+38;

		if ( m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0 ){
			// a circle
			p_SetCol( 255.0f,255.0f,255.0f,.25f );
			if ( m_CogOpt==0 ) p_SetCol( 255.0f,255.0f,255.0f,.8f );
			p_SetRot( .0f );
			p_SetSize( .5f,-3717.0f );
			p_DrawImg( 85,m_x,m_y,1.0f );
			// a spinner
			p_ResetDraw();
			p_SetCol( 255.0f,255.0f,255.0f,1.0f );
			p_SetSize( 1.5f,-3717.0f );
			if ( m_CogOpt==0 ){
				m_CogSpin=(m_CogSpin+0.3f)%360.0f;
			}
			p_SetRot( m_CogSpin );
			p_DrawImg( 95,m_x,m_y,8.0f );
			p_SetRot( -m_CogSpin*2.0f );
			p_DrawImg( 95,m_x,m_y,9.0f );
			p_SetRot( m_CogSpin*4.0f );
			p_DrawImg( 95,m_x,m_y,10.0f );
			if ( p_MouseIn_Centered( m_x,m_y,64.0f,64.0f )!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0
					&& m_CreditsOn==0 && m_BadgesOn==0 ){ // Cog selected
				m_OptionsOn=1;
				m_mdis=1;
				p_PlaySFX( 99,1.0f,1.0f,.0f );
				m_CogOpt=0;
			}
			// a circle
			p_SetCol( 255.0f,255.0f,255.0f,.25f );
			if ( m_CogOpt==1 ) p_SetCol( 255.0f,255.0f,255.0f,.8f );
			p_SetSize( 1.5625f,-3717.0f );
			p_SetRot( m_MenuScroll );
			p_DrawImg( 85,m_x,m_y,3.0f );

			// Drag to spin the menu wheel
			if ( m_mdAll==0 ) m_mcx=-1;
			if ( p_MouseIn_Centered( m_x,m_y,500.0f,500.0f )!=0 && p_MouseIn_Centered( m_x,m_y,64.0f,64.0f )==0
					&& m_mdis<1 ){
				if ( m_mcx==-1 ){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if ( m_mcx>-1 ){
					// Both x and y motion feed one spin value at a quarter scale. The result is
					// clamped to ±40 degrees per frame.
					m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
					m_MenuAccel-=m_dx;
					if ( m_MenuAccel<-40.0f ) m_MenuAccel=-40.0f;
					if ( m_MenuAccel>40.0f ) m_MenuAccel=40.0f;
					if ( bb_math.g_Abs2(m_dx)>1.0f ){
						// A value of -1 blocks the ==0 tap and key checks while still passing the
						// <1 drag check. A real drag therefore never ends as a tap, but the drag
						// itself keeps working.
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}

			// g_MenuSet holds pairs, with the label at u*2 and the description at u*2+1, so the
			// item count is half its length.
			int t_topmen=bb_std_lang.length( bb_.g_MenuSet )/2;
			int t_MenuExit=-1;
			// The exit item at d = -1 is drawn and reachable only when t_MenuExit is -2. Otherwise
			// the wheel shows just items 0..2.
			if ( bb_.g_isOuya==1 ) t_MenuExit=-2;

			m_e=m_MenuSelect;

			p_ResetDraw();

			m_d=m_MenuSelect-3;
			while ( m_d<=m_MenuSelect+3 ){

				if ( m_d>t_MenuExit && m_d<3 ){
					// Java % keeps the dividend's sign, so the exit item (d = -1) gets m_u = -1.
					// Its label and description are never read: the label draw needs d > -1 and
					// the description draw needs m_MenuSelect > -1.
					m_u=m_d%t_topmen;

					// The item angle is in degrees. The bulge m_cy peaks at (45-0)*1.5 = 67.5 when
					// m_cx is 45 and is 0 once m_cx is 45 or more away. For example, m_cx 80 gives
					// (45-35)*1.5 = 15.
					m_cx=m_d*32.0f+48.0f+m_MenuScroll;
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if ( m_cy>45.0f ) m_cy=45.0f;
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;

					if ( bb_math.g_Abs2(m_MenuAccel)>.05f ){
						// These push the wheel back when spinning carries the end items out of
						// view.
						if ( (m_cx<30.0f || m_cx>200.0f) && m_d==2 ) m_MenuAccel=4.0f;
						if ( m_cx>60.0f && m_cx<200.0f && m_d==0 ) m_MenuAccel=-4.0f;
						if ( m_cx>30.0f && m_cx<60.0f && m_d!=m_e
								&& (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1) ){
							m_MenuSelect=m_d;
							p_PlaySFX( 99,1.0f,1.0f,0.0f );
						}
					}

					// Angle 0 points straight up and increases clockwise, with radius 116 plus the
					// bulge.
					m_dx=m_x+(float)Math.sin( m_cx*bb_std_lang.D2R )*(116.0f+m_cy);
					m_dy=m_y-(float)Math.cos( m_cx*bb_std_lang.D2R )*(116.0f+m_cy);
					p_SetSize( 0.75f,-3717.0f );
					p_Alpha( 1.0f );
					if ( m_MenuSelect==m_d ){
						p_SetSize( 1.0f+m_cy/60.0f,-3717.0f );
						p_Alpha( 1.0f );
						p_SetSize( 1.75f,-3717.0f );
					}
					if ( m_CogOpt!=1 ) p_Alpha( .3f );
					p_SetRot( (m_cx-55.0f)/2.0f );
					m_s=m_d%6;
					if ( m_d>-1 ){
						p_DrawImg( 95,m_dx,m_dy,m_s );
						p_SetSize( m_J_Scale_X*1.5f,-3717.0f );
						p_Text( m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0 );
					}

					if ( m_d==-1 ){
						p_SetSize( m_J_Scale_X*2.0f,-3717.0f );
						p_SetCol( 255.0f,180.0f,180.0f,-3717.0f );
						p_DrawImg( 97,m_dx,m_dy,1.0f );
						p_SetCol( 255.0f,255.0f,255.0f,-3717.0f );
					}
					if ( m_d==m_MenuSelect ){
						m_q=m_u*2+1;
					}

					if ( p_MouseIn_Radius( m_dx,m_dy,64.0f,64.0f )!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0
							&& m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f
							&& m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
						m_MenuSelect=m_d;
						// Setting the aim to -select*32 puts the selected item at angle
						// d*32+48-d*32 = 48 degrees. That is inside the 30..60 band used for
						// selection while spinning.
						m_MenuScrollAim=-(m_MenuSelect*32.0f);
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX( 98,1.0f,1.0f,.0f );
						t_Play=1;
					}

					// Tapping an unselected item only selects it. m_MenuTap stops that same press
					// from also launching through the check above, until m_mdis returns to 0.
					if ( p_MouseIn_Radius( m_dx,m_dy,52.0f,52.0f )!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0
							&& m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f
							&& m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-(m_MenuSelect*32.0f);
						m_CogOpt=1;
						m_mdis=-1;
						m_MenuTap=1;
						p_PlaySFX( 99,1.0f,1.0f,.0f );
					}
				}
				m_d++;
			}

			p_ResetDraw();

			// Key repeat timing
			if ( p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0 ){
				m_plr[21]=0.0f;
				m_plr[22]=30.0f;
			}

			if ( p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0 ){
				m_plr[21]=m_plr[21]-1.0f;
				if ( m_plr[21]<0.0f ){
					m_kdis=0;
				}
			}

			if ( m_CogOpt==1 ){
				if ( bb_.g_jscrw>600.0f && m_MenuSelect>-1 ){
					p_SetSize( 1.5f,-3717.0f );
					p_Text( 240.0f,bb_.g_jscrh-52.0f-m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0 );
				}

				if ( p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1
						&& m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
					// The repeat delay shortens by 12 frames per step, down to a floor of 3,
					// giving delays of 30, 18, 6, 3, 3 and so on. Releasing both keys restores 30.
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if ( m_plr[22]<3.0f ){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect--;
					p_PlaySFX( 99,1.0f,1.0f,.0f );
					m_MenuScrollAim=-(m_MenuSelect*32.0f);
				}

				if ( p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0
						&& m_OptionsOn==0 && m_BadgesOn==0 ){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if ( m_plr[22]<3.0f ){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect++;
					p_PlaySFX( 99,1.0f,1.0f,.0f );
					m_MenuScrollAim=-(m_MenuSelect*32.0f);
				}
			}

			if ( p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0
					&& m_OptionsOn==0 && m_BadgesOn==0 ){
				m_CogOpt--;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX( 99,1.0f,1.0f,.0f );
			}

			if ( p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0
					&& m_OptionsOn==0 && m_BadgesOn==0 ){
				m_CogOpt++;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX( 99,1.0f,1.0f,.0f );
			}

			if ( (p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0
					&& m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
				t_Play=1;
				p_PlaySFX( 98,1.0f,1.0f,.0f );
				m_kdis=1;
			}

			// A select of -1 (exit) still maps to game type 1, so the score tables stay valid.
			m_GameType=m_MenuSelect+1;
			if ( m_GameType<1 ) m_GameType=1;
			if ( m_GameType>3 ) m_GameType=3;

			if ( m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
				if ( t_Play==1 && m_CogOpt==0 ){
					m_OptionsOn=1;
					m_mdis=1;
					p_PlaySFX( 99,1.0f,1.0f,.0f );
					m_CogOpt=0;
					m_kdis=1;
				}
				if ( t_Play==1 && m_CogOpt==1 ){
					if ( m_MenuSelect==-1 ) bb_std_lang.error( "" );
					// 2 means launched by pointer, 1 means by key with none of keys 10..15 held,
					// and 0 means one of them is held.
					if ( m_mdAll>0 ) m_KeyPadMouse=2;
					if ( m_mdAll==0 ){
						m_KeyPadMouse=1;
						if ( p_PlayKey( 10,0,-1 )!=0 || p_PlayKey( 11,0,-1 )!=0 || p_PlayKey( 12,0,-1 )!=0
								|| p_PlayKey( 13,0,-1 )!=0 || p_PlayKey( 14,0,-1 )!=0 || p_PlayKey( 15,0,-1 )!=0 ) m_KeyPadMouse=0;
					}
					m_MenuScrollAim=-(m_MenuSelect*32.0f);
					m_mdis=1;
					m_kdis=1;
					m_GameMode=11;
				}
				if ( t_Play==1 && m_CogOpt==2 ){
					m_mdis=1;
					m_kdis=1;
					m_BadgesOn=1;
					m_mdis=1;
					p_PlaySFX( 99,1.0f,1.0f,.0f );
					m_kdis=1;
				}
			}
		}

		p_ResetDraw();
		p_SetSize( 0.25f,-3717.0f );
		if ( m_CogOpt==2 ) p_SetSize( 0.35f,-3717.0f );
		p_DrawImg( 93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,.0f );

		p_ResetDraw();

		if ( m_BadgesOn==0 ) m_BadgeSel=0;

		if ( m_BadgesOn==1 ){
			// Credits scroller
			m_credscrA-=.3f;
			if ( p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0 ){
				m_credscrA-=1.5f;
			}
			// The offset stays within (-16, 0]. Each 16 px of scroll advances one credit line.
			if ( m_credscrA<-16.0f ){
				m_credscrA+=16.0f;
				m_credscrB++;
			}
			m_t=bb_std_lang.length( bb_.g_CreditText )-1;
			m_n=-3;
			while ( m_n<=4 ){
				// Lines are fully opaque within 12 px of the centre and invisible past 52 px.
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-.3f;
				if ( t_fp<0.0f ) t_fp=.0f;
				if ( t_fp>1.0f ) t_fp=1.0f;
				p_Alpha( 1.0f-t_fp );
				// A negative remainder is wrapped. For example, n = -3 with B = 0 gives t - 3.
				m_m=(m_n+m_credscrB)%m_t;
				if ( m_m<0 ) m_m=m_t+m_m;
				p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),
						bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0 );
				m_n++;
			}

			// Debug stats
			p_ResetDraw();
			p_SetSize( 1.0f,-3717.0f );
			m_y=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Debug Stats",2.0f,1.0f,0 );
			m_y+=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Engine",2.0f,1.0f,0 );
			m_y+=12;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
					String.valueOf((int)(float)Math.floor(bb_.g_jscrw))+"x"
					+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0 );
			m_y+=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Screen",2.0f,1.0f,0 );
			m_y+=12;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
					String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth()))+"x"
					+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2.0f,1.0f,0 );
			m_y+=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"FPS",2.0f,1.0f,0 );
			m_y+=12;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
					String.valueOf((int)(float)Math.floor((float)m_fpsua))+" : "
					+String.valueOf((int)(float)Math.floor((float)m_fpsra)),2.0f,1.0f,0 );
			m_y+=12;
			m_n=0;
			float t_dx;
			float t_dy;
			while ( m_n<=10 ){
				p_Ink( m_n,1.0f );
				p_Alpha( 0.3f );
				// Circles are 6*4 = 24 degrees apart on a radius of 100.
				t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin((m_credscrB
						+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
				t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f
						*bb_std_lang.D2R)*100.0f;
				p_Oval( t_dx,t_dy,32.0f,32.0f );
				m_n++;
			}

			if ( (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0
					|| p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0 ){
				m_BadgesOn=0;
				p_PlaySFX( 99,1.0f,1.0f,.0f );
				m_kdis=1;
				m_mdis=1;
			}

			t_dx=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
			t_dy=bb_.g_jscrh-64.0f;
			p_ResetDraw();
			p_DrawImg( 95,t_dx,t_dy,12.0f );
			p_Text( t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0 );
			p_Text( t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0 );
		}
		return 0;
	}
}
