package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader;
	int m_Paused;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_Set=new int[25];
	int m_Orientation;
	int m_a;
	int m_mdAll;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_kdis;
	int m_OptionsOn;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s;
	int m_y;
	int m_x;
	float m_CogSpin;
	int m_b;
	int m_o;
	int m_OptionsIn;
	int m_Okdis;
	int m_Omdis;
	int m_OptionsSelect;
	int m_ToTileNum;
	int m_w;
	public final int p_OptionBox(){
		this.p_ResetDraw();
		if(bb_.g_isOuya==1){
			this.p_Rect(0.0f,0.0f,16.0f,8.0f);
			this.p_Rect(0.0f,0.0f,8.0f,16.0f);
			this.p_Rect(0.0f,(float)(bb_.g_jscrh-8.0f),16.0f,8.0f);
			this.p_Rect(0.0f,(float)(bb_.g_jscrh-16.0f),8.0f,16.0f);
			this.p_Rect((float)(bb_.g_jscrw-16.0f),0.0f,16.0f,8.0f);
			this.p_Rect((float)(bb_.g_jscrw-8.0f),0.0f,8.0f,16.0f);
			this.p_Rect((float)(bb_.g_jscrw-16.0f),(float)(bb_.g_jscrh-8.0f),16.0f,8.0f);
			this.p_Rect((float)(bb_.g_jscrw-8.0f),(float)(bb_.g_jscrh-16.0f),8.0f,16.0f);
		}
		// Set every frame so the screen underneath ignores input while this box is open.
		this.m_kdis=1;
		this.m_mdis=1;
		// While the panel is still sliding, both option gates stay closed so no row can fire
		// mid-animation.
		if(this.m_OptionsIn!=30){
			this.m_Okdis=1;
			this.m_Omdis=1;
		}
		this.p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel slides with m_OptionsIn; at 30 the offset is zero and the panel sits in place,
		// at 29 it is 24 px lower.
		this.p_Rect((float)(50+0),(float)((30-this.m_OptionsIn)*24+0),(float)(bb_.g_jscrw-100.0f),(float)(bb_.g_jscrh));
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_CogSpin+=0.2f;
		this.p_SetSize(1.5f,-3717.0f);
		if(this.m_OptionsSelect==0){
			this.p_SetSize(2.0f,-3717.0f);
		}
		this.m_x=95+5+0-(30-this.m_OptionsIn)*12;
		this.m_y=60;
		this.p_SetRot(0.0f-this.m_CogSpin*0.66f);
		this.p_DrawImg(95,this.m_x,this.m_y,8.0f);
		this.p_SetRot(this.m_CogSpin*0.33f);
		this.p_DrawImg(95,this.m_x,this.m_y,9.0f);
		this.m_s=10;
		this.p_SetRot(this.m_CogSpin);
		this.m_a=this.p_Button(95,this.m_x,this.m_y,this.m_s);
		if(this.p_PlayKeyAll(99,1)!=0){
			this.m_a=1;
		}
		if(this.m_a!=0 && this.m_Omdis==0 && this.m_Okdis==0){
			this.m_OptionsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			this.p_Save();
			this.m_kdis=1;
			this.m_mdis=1;
		}
		this.p_ResetDraw();
		this.p_SetSize(2.0f,-3717.0f);
		this.p_Text((float)(this.m_x+76),(float)(this.m_y),"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			this.m_y=92-(30-this.m_OptionsIn)*12;
			this.p_ResetDraw();
			this.p_SetSize(2.0f,-3717.0f);
			this.p_Text((float)(0.6f*(float)(bb_.g_jscrw)),(float)(this.m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			this.p_SetCol(0.0f,128.0f,255.0f,0.5f);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Rect((float)(0.6f*(float)(bb_.g_jscrw)-128.0f),(float)(this.m_y-5),256.0f,9.0f);
			this.p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 96 * 2.67 is about 256, so the 1..96 range spans the 256 px bar.
			this.p_Rect((float)(0.6f*(float)(bb_.g_jscrw)-132.0f+(float)(this.m_Set[14])*2.67f),(float)(this.m_y-8),8.0f,16.0f);
			if(this.p_MouseIn_Centered((float)(0.6f*(float)(bb_.g_jscrw)),(float)(this.m_y-8),256.0f,16.0f)!=0 && this.m_mdis==0){
				this.m_mdis=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			if(this.p_PlayKeyAll(14,1)!=0 && this.m_Okdis==0){
				// Steps of 16; the clamp below keeps the value within 1..96, so 1 - 16 ends at 1.
				this.m_Set[14]=this.m_Set[14]-16;
				this.m_Okdis=1;
			}
			if(this.p_PlayKeyAll(15,1)!=0 && this.m_Okdis==0){
				this.m_Set[14]=this.m_Set[14]+16;
				this.m_Okdis=1;
			}
			if(this.m_Set[14]<1){
				this.m_Set[14]=1;
			}
			if(this.m_Set[14]>96){
				this.m_Set[14]=96;
			}
			// Copied back every frame, so the overscan always equals the clamped setting.
			bb_.g_overscan=(float)this.m_Set[14];
		}
		//Sound
		this.m_o=1;
		this.m_Set[5]=1;
		this.m_x=100;
		this.m_y=(30-this.m_OptionsIn)*24+115+15;
		this.p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(this.m_OptionsSelect==this.m_o){
			this.p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		this.m_a=this.p_Touch(this.m_x-16,this.m_y-2,bb_.g_jscrw-(this.m_x-16)*2,24.0f);
		if(this.m_a==1){
			this.m_OptionsSelect=this.m_o;
		}
		if(this.m_OptionsSelect==this.m_o && (this.p_PlayKeyAll(10,1)!=0 || this.p_PlayKeyAll(11,1)!=0 || this.p_PlayKeyAll(12,1)!=0 || this.p_PlayKeyAll(13,1)!=0 || this.p_PlayKeyAll(14,1)!=0 || this.p_PlayKeyAll(15,1)!=0)){
			this.m_a=1;
		}
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.p_SetSize(2.0f,-3717.0f);
		if(this.m_Set[6]==3){
			this.p_Text((float)(this.m_x),(float)(this.m_y),"Sound : [OFF  -  -  -]",0.0f,0.0f,0);
		}
		if(this.m_Set[6]==2){
			this.p_Text((float)(this.m_x),(float)(this.m_y),"Sound : [- Quiet -  -]",0.0f,0.0f,0);
		}
		if(this.m_Set[6]==1){
			this.p_Text((float)(this.m_x),(float)(this.m_y),"Sound : [-  - Normal-]",0.0f,0.0f,0);
		}
		if(this.m_Set[6]==0){
			this.p_Text((float)(this.m_x),(float)(this.m_y),"Sound : [-  -  - Loud]",0.0f,0.0f,0);
		}
		// The reset runs after the labels, so an out-of-range value shows no label for one frame
		// before turning into Loud.
		if(this.m_Set[6]<0 || this.m_Set[6]>3){
			this.m_Set[6]=0;
		}
		if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
			// Cycles 0 Loud, 1 Normal, 2 Quiet, 3 Off, then back to 0.
			this.m_Set[6]=(this.m_Set[6]+1)%4;
			this.m_Okdis=1;
			this.m_Omdis=1;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		//Music
		if(bb_.g_HasMusicStream==1){
			this.m_o=2;
			this.m_Set[5]=1;
			this.m_x=100;
			this.m_y+=40;
			this.p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(this.m_OptionsSelect==this.m_o){
				this.p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			this.m_a=this.p_Touch(this.m_x-16,this.m_y-2,bb_.g_jscrw-(this.m_x-16)*2,24.0f);
			if(this.m_a==1){
				this.m_OptionsSelect=this.m_o;
			}
			if(this.m_OptionsSelect==this.m_o && (this.p_PlayKeyAll(10,1)!=0 || this.p_PlayKeyAll(11,1)!=0 || this.p_PlayKeyAll(12,1)!=0 || this.p_PlayKeyAll(13,1)!=0 || this.p_PlayKeyAll(14,1)!=0 || this.p_PlayKeyAll(15,1)!=0)){
				this.m_a=1;
			}
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_SetSize(2.0f,-3717.0f);
			if(this.m_Set[7]==3){
				this.p_Text((float)(this.m_x),(float)(this.m_y),"Music : [OFF  -  -  -]",0.0f,0.0f,0);
			}
			if(this.m_Set[7]==2){
				this.p_Text((float)(this.m_x),(float)(this.m_y),"Music : [- Quiet -  -]",0.0f,0.0f,0);
			}
			if(this.m_Set[7]==1){
				this.p_Text((float)(this.m_x),(float)(this.m_y),"Music : [-  - Normal-]",0.0f,0.0f,0);
			}
			if(this.m_Set[7]==0){
				this.p_Text((float)(this.m_x),(float)(this.m_y),"Music : [-  -  - Loud]",0.0f,0.0f,0);
			}
			if(this.m_Set[7]<0 || this.m_Set[7]>3){
				this.m_Set[7]=0;
			}
			if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
				this.m_Set[7]=(this.m_Set[7]+1)%4;
				this.m_Okdis=1;
				this.m_Omdis=1;
				this.p_PlaySFX(99,1.0f,1.0f,0.0f);
				// Volume is applied only when the setting changes: 0 gives 1.0, 1 gives 0.7, 2
				// gives 0.4, 3 gives 0.0.
				if(this.m_Set[7]==0){
					bb_audio.g_SetMusicVolume(1.0f);
				}
				if(this.m_Set[7]==1){
					bb_audio.g_SetMusicVolume(0.7f);
				}
				if(this.m_Set[7]==2){
					bb_audio.g_SetMusicVolume(0.4f);
				}
				if(this.m_Set[7]==3){
					bb_audio.g_SetMusicVolume(0.0f);
				}
			}
		}
		//Quit
		if(this.m_Paused==0 && bb_.g_isOuya==1){
			// Follows the previous row, so Quit is row 2 without music and row 3 with it.
			this.m_o+=1;
			this.m_x=(int)((float)(bb_.g_jscrw)-264.0f);
			this.m_y+=40;
			if(this.m_Orientation==0){
				this.m_y+=40;
			}
			this.p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(this.m_OptionsSelect==this.m_o){
				this.p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			this.m_a=this.p_Touch(this.m_x-16,this.m_y-2,180.0f,24.0f);
			if(this.m_a==1){
				this.m_OptionsSelect=this.m_o;
			}
			if(this.m_OptionsSelect==this.m_o && (this.p_PlayKeyAll(10,1)!=0 || this.p_PlayKeyAll(11,1)!=0 || this.p_PlayKeyAll(12,1)!=0 || this.p_PlayKeyAll(13,1)!=0 || this.p_PlayKeyAll(14,1)!=0 || this.p_PlayKeyAll(15,1)!=0)){
				this.m_a=1;
			}
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_SetSize(2.0f,-3717.0f);
			this.p_Text((float)(this.m_x),(float)(this.m_y),"Quit",0.0f,0.0f,0);
			if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		//Back
		if(this.m_Okdis==0 && (this.p_PlayKeyAll(15,1)!=0 || this.p_PlayKeyAll(10,1)!=0 || this.p_PlayKeyAll(11,1)!=0) && this.m_OptionsSelect==0){
			this.m_Okdis=1;
			this.m_OptionsOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
			this.p_Save();
		}
		//Scrolling
		if(this.m_Okdis==0 && (this.p_PlayKeyAll(0,1)!=0 || this.p_PlayKeyAll(3,1)!=0) && this.m_OptionsSelect>0){
			this.m_OptionsSelect-=1;
			this.m_Okdis=1;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(this.m_Okdis==0 && (this.p_PlayKeyAll(8,1)!=0 || this.p_PlayKeyAll(5,1)!=0) && this.m_OptionsSelect<this.m_o){
			this.m_OptionsSelect+=1;
			this.m_Okdis=1;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// The mouse gate reopens only once no touch is down, so one press acts once.
		if(this.m_mdAll==0){
			this.m_Omdis=0;
		}
		//Re-enable key input once every key is released
		if(this.p_PlayKeyAll(0,1)==0 && this.p_PlayKeyAll(3,1)==0 && this.p_PlayKeyAll(5,1)==0 && this.p_PlayKeyAll(8,1)==0 && this.p_PlayKeyAll(10,1)==0 && this.p_PlayKeyAll(11,1)==0 && this.p_PlayKeyAll(12,1)==0 && this.p_PlayKeyAll(13,1)==0 && this.p_PlayKeyAll(14,1)==0 && this.p_PlayKeyAll(15,1)==0 && this.p_PlayKeyAll(16,1)==0 && this.p_PlayKeyAll(17,1)==0 && this.p_PlayKeyAll(99,1)==0){
			this.m_Okdis=0;
		}
		this.p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
		this.m_sfx[t_fs]=null;
		// Pads the number to three digits: 5 loads sfx/005.wav, 42 loads sfx/042.wav.
		if(t_fs<10){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			this.m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		// m_imgd keeps three entries per slot (width, height, frame count), so slot 81 uses
		// entries 243..245.
		this.m_imgd[t_fi*3]=t_width;
		this.m_imgd[t_fi*3+1]=t_height;
		this.m_imgd[t_fi*3+2]=1;
		this.m_ToTileNum=t_fi;
		return 0;
	}
	//Loads one batch of assets per call and advances to the next step until all are loaded
	public final int p_Loader(){
		// Recomputed on every call: a side over 630 gives Retina 2, over 1230 gives 4, so 1280x720
		// gets 4 and 800x480 gets 2; with HD images off it stays 1.
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			this.m_J_Retina=1;
			this.m_J_RetinaD=1.0f;
		}
		int t_step=this.m_J_Loader;
		if(t_step==1){
			this.p_LoadImg(97,"common/icons",32,32,16,1);
			this.p_LoadSFX(96);
			this.p_ReserveImg(81,2048,2048);
		}else if(t_step==2){
			this.p_LoadImg(95,"common/Buttons",64,64,16,1);
			this.p_LoadSFX(1);
		}else if(t_step==3){
			this.p_LoadImg(94,"common/dpad",32,32,16,1);
			this.p_LoadSFX(98);
		}else if(t_step==4){
			this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// Guarded so the jingle plays only on the first load even if loading runs again.
			if(this.m_FirstLoad_Jingle==0){
				this.p_PlaySFX(96,1.0f,1.0f,0.0f);
				this.m_FirstLoad_Jingle=1;
			}
		}else if(t_step==5){
			this.p_LoadFont(90,"fonts/shadow_editundo",7,10);
			this.p_LoadSFX(99);
		}else if(t_step==6){
			this.p_LoadImg(99,"menu",256,256,4,1);
			this.p_LoadImg(98,"logo",256,128,1,1);
			this.p_LoadSFX(95);
		}else if(t_step==7){
			this.p_LoadImg(80,"BadgesA",64,64,64,1);
			this.p_LoadImg(96,"parts",8,8,256,1);
		}else if(t_step==8){
			this.p_LoadImg(85,"common/circle",256,256,4,1);
			this.p_LoadImg(86,"common/light",32,32,4,1);
		}else if(t_step==9){
			this.p_LoadImg(1,"gfx",36,36,49,1);
		}else if(t_step==10){
			this.p_LoadImg(2,"blood",32,32,64,1);
		}else if(t_step==11){
			this.p_LoadSFX(2);
		}else if(t_step==12){
			this.p_LoadSFX(3);
		}else if(t_step==13){
			this.p_LoadSFX(4);
		}else if(t_step==14){
			this.p_LoadSFX(5);
		}else if(t_step==15){
			this.p_LoadSFX(6);
		}else{
			this.m_J_Loader=0;
			this.p_BankLoad();
		}
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		this.p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		boolean t_success=false;
		this.p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		// Hit test for touch 0 against the image's half size, scaled by m_J_RetinaD and m_J_Scale:
		// a 64 px frame at Retina 2 with scale 1 spans 16 px either side. Edges are excluded and
		// nothing counts unless a touch is down.
		t_success=this.m_tx[t_fn]>t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD * this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD * this.m_J_Scale_X*0.5f+t_fx && this.m_ty[t_fn]>t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD * this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD * this.m_J_Scale_Y*0.5f+t_fy && this.m_mdAll>0;
		return (t_success?1:0);
	}
	public final int p_ShowBadges(){
		this.p_ResetDraw();
		this.m_w=160;
		this.m_b=0;
		while(this.m_b<=12){
			if(this.m_BadgeTick[this.m_b]>0){
				this.m_BadgeTick[this.m_b]+=1;
				// Slides in 16 px per tick from -160, so tick 5 gives x = -80 and the banner is
				// fully in from tick 10, where the clamp below holds it at 0.
				this.m_x=0-this.m_w+this.m_BadgeTick[this.m_b]*16;
				// Leaving mirrors entering: past tick 230 (240 minus 160/16) x falls back 16 px
				// per tick, so tick 235 gives -160+5*16 = -80; past tick 240 the slot is cleared.
				if(this.m_BadgeTick[this.m_b]>240-this.m_w/16){
					this.m_x=0-this.m_w+(240-this.m_BadgeTick[this.m_b])*16;
				}
				if(this.m_x>0){
					this.m_x=0;
				}
				if(this.m_BadgeTick[this.m_b]>240){
					this.m_BadgeTick[this.m_b]=0;
				}
				this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
				this.p_Rect((float)(this.m_x),(float)(bb_.g_jscrh-(this.m_b+1)*34),160.0f,32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)(this.m_x+16),4.0f+(float)(bb_.g_jscrh-(this.m_b+1)*34),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f,0);
				// The badge sheet in slot 80 is loaded with 64 frames, so only ids 0..63 get an
				// icon; higher ids show the name only.
				if(this.m_BadgeGet[this.m_b]<64){
					this.p_SetSize(0.5f,-3717.0f);
					this.p_DrawImg(80,(float)(this.m_x+(this.m_w-16)),(float)(bb_.g_jscrh-(this.m_b+1)*34)+16.0f,(float)(this.m_BadgeGet[this.m_b]));
					this.p_SetSize(1.0f,-3717.0f);
				}
			}
			this.m_b+=1;
		}
		return 0;
	}
}
