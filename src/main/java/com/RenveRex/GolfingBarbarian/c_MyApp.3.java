package com.RenveRex.GolfingBarbarian;

/**
 * Drawing helpers, touch hit-testing, colour and sound routines, text layout
 * and the badge lookups of c_MyApp.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	//Returns true if the mouse hit the area centered at X, Y with with W , H
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		//Loop through each finger/mouse
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	//Returns the argument string repeated (to a certain depth), followed by the integer n, cut to its last d characters
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		//Add the N value
		t_fout=t_fout+String.valueOf(t_fn);
		//Return those last d characters
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final String p_BadgeDetail(int t_fn){
		// The ID must contain "|", or index 1 does not exist.
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		if(t_fn==1){
			//Red
        	t_fr=1.0f;
        	t_fg=0.1f;
        	t_fb=0.1f;
    	}else if(t_fn==2){
			//Orange
        	t_fr=1.0f;
        	t_fg=0.5f;
        	t_fb=0.1f;
    	}else if(t_fn==3){
			//Yellow
			t_fr=1.0f;
        	t_fg=1.0f;
        	t_fb=0.1f;
    	}else if(t_fn==4){
			//Green
        	t_fr=0.1f;
        	t_fg=1.0f;
        	t_fb=0.1f;
    	}else if(t_fn==5){
			//Mint
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
    	}else if(t_fn==6){
			//Blue
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
    	}else if(t_fn==7){
			//Violet
        	t_fr=0.5f;
        	t_fg=0.1f;
        	t_fb=1.0f;
    	}else if(t_fn==8){
			//Magenta
			t_fr=1.0f;
        	t_fg=0.1f;
        	t_fb=0.5f;
    	}else if(t_fn==9){
			//White
			t_fr=1.0f;
        	t_fg=1.0f;
        	t_fb=1.0f;
    	}else{
			//Grey
			t_fr=0.3f;
			t_fg=0.3f;
			t_fb=0.3f;
		}
		//Value multiplier
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		//Compress RGB values to 0-255 range
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		//Final ink set
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	public final int p_SetRot(float t_fr){
		//Rotation is stored negated
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or lower leaves the current alpha unchanged and sets only the colour.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	//Index of the current font image
	int m_J_Font=0;
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			//Sprite ID
			m_sprt[m_sprtup]=-3717.0f;
			//X and Y
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			//Scale and rotation
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			//Alpha value
			m_sprt[m_sprtup+7]=m_J_A;
			//Color
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			//Blend Mode
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			//Step
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			//Sprite ID
			m_sprt[m_sprtup]=-3716.0f;
			//X and Y
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			//Scale and rotation
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			//Alpha value
			m_sprt[m_sprtup+7]=m_J_A;
			//Color
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			//Blend Mode
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			//Step
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		//Prefix the text with a space
		String t_ftxta=" "+t_ftxt;
		//Line counter
		int t_flen=0;
		int t_fwt=0;
		// This pass only measures the width. It runs one step short of the padded length, so it
		// counts as many characters as the unpadded text.
		for(int t_fn=0;t_fn<=t_ftxta.length()-2;t_fn=t_fn+1){
			//Look at a single character at a time + remove 32
			int t_fv=(int)t_ftxta.charAt(t_fn)-32;
			//Width of current character
			float t_fw=0.0f;
			// 140 is character code 172 after subtracting 32. It introduces a two-character
			// symbol, so the code character after it is skipped.
			if(t_fv==140){
				//Special symbol: skip the code character that follows
				t_fn=t_fn+1;t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			//Add the kerned width to the max width
			t_fwt=(int)(t_fwt+(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X));
		}
		//Offset Variables
		float t_flsx=t_fcy-1.0f;
		// With rotation 0, t_fc=1 shifts the start left by half the measured width, centring the
		// text. t_fc=0 keeps it left-aligned.
		float t_fsx=t_fx+(float)Math.sin((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		// t_fcy=1 gives no vertical shift. Each unit away from 1 moves the text by half a line
		// height.
		float t_fstx=t_fsx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_flsx/2.0f);
		float t_fsty=t_fsy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_flsx/2.0f);
		float t_fsx2=t_fstx;
		float t_fsy2=t_fsty;
		//Overwrite X and Y
		t_fx=t_fstx;
		t_fy=t_fsty;
		for(int t_fn=0;t_fn<=t_ftxta.length()-1;t_fn=t_fn+1){
			//Look at a single character at a time + remove 32
			int t_fv=(int)t_ftxta.charAt(t_fn)-32;
			//Width of current character
			float t_fw=0.0f;
			if(t_fv==140){
				//Special symbol: step to the code character that follows
				t_fn=t_fn+1;t_fw=4.0f;
				//Read the next value and assign positions based on this
				t_fv=(int)t_ftxta.charAt(t_fn);
				//Expansion with all available symbols
				if(t_fv==74){
					// With keypad mode 1, the alternate frame shows for 200 ms out of every 500
					// ms, so the symbol blinks.
					t_fv=96;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=109;}
				}else if(t_fv==75){
					t_fv=97;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=109;}
				}else if(t_fv==76){
					t_fv=98;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=109;}
				}else if(t_fv==73){
					t_fv=99;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=109;}
				}else if(t_fv==85){
					t_fv=100;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=110;}
				}else if(t_fv==79){
					t_fv=101;t_fw=6.0f;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=110;}
				}else if(t_fv==81){
					t_fv=102;
				}else if(t_fv==69){
					t_fv=103;
				}else if(t_fv==70){
					t_fv=104;
				}else if(t_fv==87){
					t_fv=105;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=104;}
				}else if(t_fv==83){
					t_fv=106;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=104;}
				}else if(t_fv==65){
					t_fv=107;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=104;}
				}else if(t_fv==68){
					t_fv=108;if((bb_app.g_Millisecs()%500<200) && m_KeyPadMouse==1){t_fv=104;}
				}
				//Add 16 if keypad mode is 0
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// The break is the two characters backslash and 'n', not a newline. Setting t_fv to
			// -32 stops both drawing and advancing for it.
			if(t_ftxta.charAt(t_fn)=='\\' && t_ftxta.charAt(t_fn+1)=='n'){
				//Line break: skip the n and move to the start of the next line
				t_fn=t_fn+1;t_fv=-32;t_flen=t_flen+1;
				//Get X back
				float t_fox=t_fsx2+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_flen)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				//Get Y back
				float t_foy=t_fsy2-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_flen);
				//Overwrite X and Y
				t_fx=t_fox;
				t_fy=t_foy;
			}
			//If not a space
			if(t_fv>0 && t_fv<128){
				//Draw the character
				p_DrawImg(m_J_Font+t_plusfont,t_fx,t_fy,t_fv);
			}
			if(t_fv>-32){
				//Increment X
				t_fx=t_fx+(float)Math.sin((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				t_fy=t_fy-(float)Math.cos((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	int m_J_Blend=0;
	public final String p_BadgeID(int t_fn){
		//Name|Details
		String t_fb1="Test Badge|This is a Test Badge which has no purpose.";
		String t_fb2="Odd Badge|This badge hasn't been defined!";
		String t_out=t_fb2;
		if(t_fn==0){
			t_out=t_fb1;
		}
		return t_out;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		//Loop through each finger/mouse
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				// Strict comparisons, so a touch exactly on an edge does not count. Any one of the
				// 10 touches is enough.
				if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		//Use MouseIn_Centered's parameters to generate a radius to use
		//A touch counts if its squared distance is within the squared radius
		float t_fra=t_fw/2.0f;
		float t_frb=t_fh/2.0f;
		float t_fda=(t_fra*t_fra)+(t_frb*t_frb);
		//Loop through each finger/mouse
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if((((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx))+((m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)))<=t_fda){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	/**
	 * 150*25*10 = 37500 floats, 15 per queued sprite, so at most 2500 sprites per batch. Offsets
	 * 8, 9 and 14 of each slot are not written by these routines.
	 */
	float m_sprt[]=new float[150*25*10];
	int m_sprtup=0;
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		//Stop adding new sprites when the array is full (15 values per sprite)
		if(m_sprtup<37485){
			//Sprite ID
			m_sprt[m_sprtup]=(float)t_fi;
			//X and Y
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			//Scale and rotation
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			//Alpha value
			m_sprt[m_sprtup+7]=m_J_A;
			//Color
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			//Blend Mode
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			//Step
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sound plays only when setting 5 is 1 or 2.
		if((m_Set[5]==1) || (m_Set[5]==2)){
			// t_fs must be 0 to 99, the size of m_sfx.
			if(m_sfx[t_fs]!=null){
				//Sound volume setting: 0 full, 1 and 2 quieter, 3 off
				float t_volmult=1.0f;
				if(m_Set[6]==1){
					t_volmult=0.75f;
				}
				if(m_Set[6]==2){
					t_volmult=0.40f;
				}
				if(m_Set[6]==3){
					return 0;
				}
				// Cycles through channels 0 to 23, reusing the oldest. The stop call restarts a
				// channel that is still playing.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){m_LChan=0;}
				if(m_LChan>31){m_LChan=0;}
				//Stop the channel we wanna play on
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol*t_volmult);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
			}
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		//Set the alpha of future prints
		m_J_A=t_fa;
		return 0;
	}
	int m_Set[]=new int[25];
	int m_chan[]=new int[33];
	//Three entries per font; the first two are character width and height
	int[] m_imgd=new int[300];
	int m_td[]=new int[10];
	int m_tx[]=new int[10];
	int m_ty[]=new int[10];
}
