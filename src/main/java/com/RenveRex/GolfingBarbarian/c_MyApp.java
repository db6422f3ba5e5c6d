package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_TotalWords=0,m_wlb=0,m_KeyPadMouse=0,m_J_Fullscreen=0,m_FirstLoad_Jingle=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=.0f;
    String m_URLData="N/A";
    c_HttpRequest m_get_req=null;
    int m_GotURL=0,m_GameMode=0;
    int m_J_WW=0,m_J_WH=0;
    float m_J_AX_Level=0.0f,m_J_AY_Level=0.0f;
    float m_J_CLS_R=0.0f,m_J_CLS_G=0.0f,m_J_CLS_B=0.0f,m_J_CLS_A=0.0f;
    int m_J_Retina=0;
    float m_J_RetinaD=0.0f;
    c_Image m_img[]=new c_Image[100];
    int m_imgd[]=new int[300];
    int m_J_Font=0,m_J_Loader=0,m_GameType=0,m_MenuIn=0,m_ToSprites=0,m_Paused=0,m_PausedMove=0,m_PausedIn=0,m_n=0;
    int m_BadgeGet[]=new int[15];
    int m_BadgeTick[]=new int[15];
    boolean m_Badge[]=new boolean[256];
    int m_but[]=new int[20];
    int m_Set[]=new int[25];
    int m_High[]=new int[150];
    int m_chan[]=new int[33];
    int m_lmsr=0,m_fpsr=0,m_fpsra=0;
    float m_scaleX=0,m_scaleY=0;
    int m_r=0,m_Orientation=0  ,m_sprtup=0;
    float m_sprt[]=new float[15*2500];  //up to 2,500 sprites of 15 values each
    int m_a=0,m_BankLoader=0;
    c_DataBuffer m_BankFile=null;
    int m_BankLoaded=0,m_e=0;
    int m_WordBank[]=new int[5];
    int m_wlbyte=0,m_ScreenshotMode=0,m_J_MusicPlaying=0;
    int m_lmsu=0,m_fpsu=0,m_fpsua=0;
    int m_mx=0,m_mwx=0,m_my=0,m_mwy=0,m_md=0;
    int m_mdAll=0,m_mdAll2=0;
    int m_td[]=new int[10];
    int m_tx[]=new int[10];
    int m_ty[]=new int[10];
    int m_mdis=0,m_mdel=0;
    int m_kdis=0,m_CreditsOn=0,m_OptionsOn=0,m_BadgesOn=0;
    float m_bgraim=0.0f,m_bggaim=0.0f,m_bgbaim=0.0f;
    float m_bgr=0.0f,m_bgg=0.0f,m_bgb=0.0f,m_J_ClipA=0.0f,m_J_ClipB=0.0f,m_J_ClipC=0.0f,m_J_ClipD=0.0f,m_J_Scale_X=0.0f,m_J_Scale_Y=0,m_J_Rot=0,m_J_R=0,m_J_G=0,m_J_B=0,m_J_A=0;
    int m_J_Blend=0;
    float m_BadgesIn=0.0f;
    float m_BarWide=0.0f;
    int m_MenuTap=0;
    float m_dx=0.0f;
    int m_CogOpt=1;
    c_Sound m_sfx[]=new c_Sound[100];
    int m_LChan=0;
    int m_g=0,m_t=0,m_s=0;
    int m_l=0,m_m=0;
    float m_MenuAccel=0.0f,m_MenuScroll=0.0f;
    int m_y=0,m_x=0;
    float m_CogSpin=.0f;
    int m_mcx=0,m_mcy=0;
    int m_d=0;
    int m_u=0;
    float m_cx=0.0f,m_cy=0.0f,m_dy=0.0f;
    int m_q=0;
    float m_plr[]=new float[512];
    int m_BadgeSel=0;
    float m_credscrA=0.0f;
    int m_credscrB=0,m_Score=0,m_wr=0;
    float m_scrx=0.0f,m_aimx=0.0f,m_scry=0.0f,m_aimy=0.0f;
    float m_ControlX=0.0f,m_ControlY=0.0f,m_ControlY2=0.0f,m_ControlX2=0.0f;
    int m_MostParticles=250;
    float m_Part[]=new float[5100];
    int m_c=0,m_i=0,m_f=0;
    int m_EndofGame=0;
    float m_obj[]=new float[5100];
    int m_p=0,m_ShowScore=0,m_b=0,m_PausedMenu=0,m_o=0;
    float m_PauseRot=0.0f,m_PauseRotB=0.0f,m_PausePulse=25.0f,m_PauseRotC=0.0f,m_PauseWave=25.0f;
    float m_PauseBit[]=new float[512];
    int m_EndReason=0;
    String m_LastTune="";
    float m_grid[]=new float[5000*1000];  //5M cells
    int m_MostStars=100;
    float m_Star[]=new float[5100];
    int m_Ending=0;
    int m_OptionsIn=0,m_Okdis=0,m_Omdis=0,m_OptionsSelect=0,m_ToTileNum=0,m_DPadX=0,m_DPadY=0;float m_DPadZ=0.0f;
    float m_J_AX=0.0f,m_J_AY=0.0f,m_J_AXU=0.0f,m_J_AYU=0.0f;
    int m_w=0;
    public final c_MyApp m_MyApp_new(){
        super.m_App_new();
        return this;
    }
    // app methods
    // calls up the HTTP loader
    public final int p_GetURL( String t_URL, String t_Data ){
        m_URLData="N/A"; m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL + "?" + t_Data,this);
        m_get_req.p_Send(); bb_std_lang.print("Requesting URL"); m_GotURL=0;
        return 0;
    }
    // loads each image according to the filenames
    public final int p_LoadImg( int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags ){
        if (m_J_Retina==2){t_file+="-hd";}
        if (m_J_Retina==4){t_file+="-hd2";}
        t_file+=".png";
        m_img[t_fi]=null;
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
        // m_imgd holds 3 entries per m_img slot: width and height at loaded resolution, then frame
        // count.
        m_imgd[t_fi*3]=m_J_Retina*t_width; m_imgd[t_fi*3+1]=m_J_Retina*t_height; m_imgd[t_fi*3+2]=t_frames;
        return 0;
    }
    public final int p_LoadFont( int t_fi,String t_file,int t_fw,int t_fh ){
        if (m_J_Retina==2){t_file+="-hd";}
        if (m_J_Retina==4){t_file+="-hd2";}
        t_file+=".png";
        // Font glyphs are 16x16 cells (times m_J_Retina) over 128 frames. m_imgd keeps the
        // unscaled glyph width and height instead.
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
        m_imgd[t_fi*3]=t_fw; m_imgd[t_fi*3+1]=t_fh; m_imgd[t_fi*3+2]=128;
        m_J_Font=t_fi;
        return 0;
    }
    // picks the image resolution for the device, then loads the logo and font
    public final int p_Reload(){
        m_J_CLS_R=0.0f; m_J_CLS_G=0.0f; m_J_CLS_B=0.0f; m_J_CLS_A=1.0f; m_J_Retina=1; m_J_RetinaD=1.0f;
        if (bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){m_J_Retina=2;m_J_RetinaD=0.5f;}
        if (bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){m_J_Retina=4;m_J_RetinaD=0.25f;}
        if (bb_.g_UseHDImages==0){m_J_Retina=1;m_J_RetinaD=1;}
        p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
        p_LoadFont(90,"fonts/shadow_editundo",7,10);
        m_J_Loader=1; return 0;
    }
    // loads settings, badges and high scores from the saved state, each block checked against its checksum
    public final int p_Load(){
        String t_out=bb_app.g_LoadState();
        int t_sum=0;
        String[] t_bits=bb_std_lang.split(t_out,"|");
        int t_fc=0;
        if (bb_.g_DebugMode==1){bb_std_lang.print(t_out);}
        int t_fv;
        if (bb_std_lang.length(t_bits)>24){
            int t_fn;
            for (t_fn=0;t_fn<=24;t_fn=t_fn+1){
                // Settings checksum is the sum of value times index, e.g. Set[1]=3 and Set[5]=1
                // give 8. A non-numeric field throws NumberFormatException.
                m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim()); t_sum+=m_Set[t_fn]*t_fn;
            }
            t_fc+=25; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
            if (t_sum==t_fv){bb_std_lang.print("Settings Loaded");}
            if (t_sum!=t_fv){
                bb_std_lang.print("Settings Checksum Invalid");
                for (t_fn=0;t_fn<=24;t_fn=t_fn+1){m_Set[t_fn]=0;}
                // Same defaults as p_OnCreate: all zero except Set[5].
                m_Set[5%25]=1;
            }
        }
        // These minimums apply whether or not a save was read. Set[12] below 8 becomes 10, not 8.
        if (m_Set[10%25]<64){m_Set[10%25]=64;}
        if (m_Set[11%25]<64){m_Set[11%25]=64;}
        if (m_Set[12%25]<8){m_Set[12%25]=10;}
        if (m_Set[14%25]<1){m_Set[14%25]=64;}
        if (bb_.g_isOuya==1){bb_.g_overscan=m_Set[14%25];}
        // Off Ouya, Set[14] is forced to 1 and overscan to 0. On Ouya it holds the overscan.
        if (bb_.g_isOuya==0){m_Set[14%25]=1;bb_.g_overscan=0;}
        // The badge block starts right after the settings checksum. Eight 32-bit words make 256
        // flags, checked by their plain sum.
        if (bb_std_lang.length(t_bits)>t_fc+8){
            t_sum=0;
            int t_fb;
            for (int t_fw=0;t_fw<=7;t_fw=t_fw+1){
                t_fv=Integer.parseInt(t_bits[t_fc+t_fw].trim());
                // each saved value holds 32 badge flags, one per bit
                for (t_fb=0;t_fb<=31;t_fb=t_fb+1){
                    m_Badge[t_fw*32+t_fb]=(t_fv>>t_fb&1)!=0;
                }
                t_sum+=t_fv;
            }
            t_fc+=8; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
            if (t_sum==t_fv){bb_std_lang.print("Badges Loaded");}
            if (t_sum!=t_fv){
                bb_std_lang.print("Badge Checksum Invalid");
                for (t_fb=0;t_fb<=255;t_fb=t_fb+1){m_Badge[t_fb]=false;}
            }
        }
        for (int t_fg=0;t_fg<=2;t_fg=t_fg+1){
            // A short table stops t_fc advancing, so every later table is skipped too.
            if (bb_std_lang.length(t_bits)>t_fc+20){
                t_sum=0;
                int t_fh;
                for (t_fh=0;t_fh<=9;t_fh=t_fh+1){
                    // Each score table holds 20 interleaved fields and its checksum. Even fields
                    // fill High[g*10+h] with weight h+4, odd ones fill High[g*10+h+30] with weight
                    // g+h+3.
                    m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
                    t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
                    m_High[t_fg*10+t_fh+30]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
                    t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
                }
                t_fc+=20; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
                // A bad checksum clears only that table.
                if (t_sum!=t_fv){
                    for (t_fh=0;t_fh<=9;t_fh=t_fh+1){
                        m_High[t_fg*10+t_fh]=0; m_High[t_fg*10+t_fh+30]=0;
                    }
                }
            }
        }
        bb_std_lang.print("Highscores Loaded");
        return 0;
    }
    // ***** APP EVENTS *****
    @Override
    public final int p_OnCreate(){
        //instantiate global variables
        m_TotalWords=0; m_wlb=0;
        //instantiate initial variables according to platform
        if (bb_.g_isOuya==1){bb_.g_overscan=64;m_KeyPadMouse=1;}
        m_J_Fullscreen=0; m_FirstLoad_Jingle=0;
        // Menu rows are 32 units apart, scrolled upward by selection.
        m_MenuSelect=1; m_MenuScrollAim=-(m_MenuSelect*32.0f);
        if (bb_.g_J_On_Allow==1){p_GetURL("http://housecall.example/housecall.php","hello=1&gameID=" + String.valueOf(bb_.g_GameNum));}
        m_GameMode=1;
        bb_app.g_SetUpdateRate(60);
        //read screen boundaries
        m_J_WW=bb_app.g_DeviceWidth(); m_J_WH=bb_app.g_DeviceHeight();
        m_J_AX_Level=0; m_J_AY_Level=0;
        // p_Reload reads the device size, so it must run before images are drawn. The defaults set
        // below are what remain when p_Load finds no valid save.
        p_Reload(); m_GameType=2; m_MenuIn=-32; m_ToSprites=50; m_Paused=0;
        m_PausedMove=-1; m_PausedIn=-64;
        for (m_n=0;m_n<=14;m_n=m_n+1){
            m_BadgeGet[m_n]=0; m_BadgeTick[m_n]=0;
        }
        for (m_n=0;m_n<=(4*32-1);m_n=m_n+1){m_Badge[m_n]=false;}
        for (m_n=0;m_n<=18;m_n=m_n+1){m_but[m_n]=0;}
        for (m_n=0;m_n<=24;m_n=m_n+1){m_Set[m_n]=0;}
        m_Set[5%25]=1;
        for (m_n=0;m_n<=30;m_n=m_n+1){m_High[m_n]=0;}
        p_Load(); //will read and load any saved data
        // Channel i maps to i for all 33 entries.
        for (m_n=0;m_n<=32;m_n=m_n+1){m_chan[m_n]=m_n;}
        return 0;
    }
    @Override
    public final int p_OnRender(){
        // The guard avoids dividing by zero when two renders fall in the same millisecond.
        if (bb_app.g_Millisecs()-m_lmsr>0){m_fpsr=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsr));}
        // This is a running average weighted 9:1. At 60 fps, a 30 fps frame moves it to 57.
        m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0f);
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The rect reaches one pixel past every edge so no border is left uncleared.
        bb_graphics.g_DrawRect(-1,-1,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
        bb_graphics.g_SetColor(255,255,255); bb_graphics.g_SetAlpha(1);
        // A size change drops back to the loading state.
        if (m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            m_J_Loader=1; //app has been resized, so go into loading state
            m_J_WW=bb_app.g_DeviceWidth(); m_J_WH=bb_app.g_DeviceHeight();
        }
        if (m_J_WW==1920 && m_J_WH!=1080){
        }
        float t_multi=1.0f;
        if (bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){t_multi=1.5f;}
        // Overscan is taken off both sides. For example, 1300 wide with overscan 10 and g_rawscrw
        // 640 gives 1280/640 = 2. Portrait screens divide by a further 1.5.
        m_scaleX=(float)(((float)bb_app.g_DeviceWidth()-(float)bb_.g_overscan*2.0f)/( (float)bb_.g_rawscrw * t_multi )); m_scaleY=(float)(((float)bb_app.g_DeviceHeight()-(float)bb_.g_overscan*2.0f)/( (float)bb_.g_rawscrh * t_multi ));   //calc main scale
        float t_rscaleX=(float)bb_app.g_DeviceWidth()/( (float)bb_.g_rawscrw * t_multi); float t_rscaleY=(float)bb_app.g_DeviceHeight()/( (float)bb_.g_rawscrh * t_multi); //real (unaltered) scale
        m_r=1; if (bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){m_r=2;}//checks which scale to keep the same
        // When the scales differ, the larger one is used for both axes, so one axis can run past
        // the screen edge.
        if (m_scaleX>m_scaleY){m_r=1;} if (m_scaleY>m_scaleX){m_r=2;}//the larger scale decides the scale mode
        // jscrw/jscrh become the device size in raw units of the chosen axis, so the longer side
        // reports more than g_rawscrw or g_rawscrh.
        if ( m_r==2 ){m_scaleX=m_scaleY; t_rscaleX=t_rscaleY; bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX; bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;}
        if ( m_r==1 ){m_scaleY=m_scaleX; bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX; bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;}
        m_Orientation=1; if (bb_.g_jscrh>bb_.g_jscrw){m_Orientation=0;}
        // Vertical overscan follows the aspect ratio: 64 on a 1920x1080 screen gives 36.
        float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
        if (m_sprtup>0){
            // m_sprtup counts floats in use, so this walks whole 15-float records. Slot 0 is a
            // shape code below -3713 or an m_img index, slot 7 is alpha and slots 10-12 are the
            // colour.
            for (int t_fn=0;t_fn<=m_sprtup-15;t_fn=t_fn+15){
                bb_graphics.g_SetAlpha(m_sprt[t_fn+7]); bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
                if (m_sprt[t_fn]==-3717){ //rectangle
                    bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
                }
                if (m_sprt[t_fn]==-3716){ //ellipse
                    bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
                }
                if (m_sprt[t_fn]==-3715){ //line
                    bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
                }
                if (m_sprt[t_fn]==-3714){ //triangle
                    // For a triangle, slots 1-6 are three x,y points, unlike the position-and-size
                    // layout of the other shapes.
                    bb_graphics.g_DrawPoly(new float[]{
                    m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,
                    m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,
                    m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2
                    });
                }
                // Any other negative code draws nothing, and an empty image slot is skipped. An
                // index of 100 or more is outside m_img and throws. Slots 3 and 6 are rotation and
                // frame, and m_J_RetinaD shrinks HD images back to their base size.
                if (m_sprt[t_fn]>-1 && m_img[(int)m_sprt[t_fn]]!=null){//draw image
                    bb_graphics.g_DrawImage2(m_img[(int)m_sprt[t_fn]],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[t_fn+6]);
                }
            }
        }
        bb_graphics.g_SetAlpha(0.5f); bb_graphics.g_SetColor(255,255,255);
        return 0;
    }
}
