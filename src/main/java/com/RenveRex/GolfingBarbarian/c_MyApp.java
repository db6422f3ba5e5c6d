/*
 * Runs a small arcade game inside one app object. p_OnCreate sets up state and loads saved data.
 * p_OnUpdate then reads pointer, touch, key, pad and character input each frame and dispatches on
 * m_GameMode: 1 menu, 2 record the score then menu, 4 quit prompt, 5 reload, 10 play, 11 set up a
 * round. Drawing helpers such as p_DrawImg, p_Rect and p_Text never draw directly. They append
 * 15-float records to m_sprt in a virtual screen of bb_.g_jscrw by bb_.g_jscrh, and p_OnRender
 * replays them scaled to device pixels. p_CLS2D, reached through p_DoBG, empties that list, so
 * anything queued before it in the same update is lost. Settings, badge flags and score tables
 * persist as one '|'-separated string with a checksum per block, written by p_Save and read by
 * p_Load.
 */
package com.RenveRex.GolfingBarbarian;

/**
 * Implements c_IOnHttpRequestComplete so the request started in p_GetURL reports back through
 * p_OnHttpRequestComplete on this same object.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_TotalWords=0,m_wlb=0,m_KeyPadMouse=0,m_J_Fullscreen=0,m_FirstLoad_Jingle=0;
    int m_MenuSelect=0;
    /**
     * Target angle for the menu wheel; each entry sits 32 degrees apart, so selecting entry n aims
     * at -(n*32) and p_Menu eases m_MenuScroll toward it.
     */
    float m_MenuScrollAim=.0f;
    /**
     * Holds "N/A" from the moment a request is sent until p_OnHttpRequestComplete stores the
     * response text.
     */
    String m_URLData="N/A";
    c_HttpRequest m_get_req=null;
    int m_GotURL=0,m_GameMode=0;
    int m_J_WW=0,m_J_WH=0;
    float m_J_AX_Level=0.0f,m_J_AY_Level=0.0f;
    float m_J_CLS_R=0.0f,m_J_CLS_G=0.0f,m_J_CLS_B=0.0f,m_J_CLS_A=0.0f;
    /**
     * Image resolution multiplier of 1, 2 or 4 chosen from the device size; m_J_RetinaD is its
     * reciprocal and shrinks larger images back to logical size when drawn.
     */
    int m_J_Retina=0;
    float m_J_RetinaD=0.0f;
    /**
     * Image slots addressed by fixed ids used throughout, for example 1 for the game sheet, 90 for
     * the font, 93 to 99 for common and menu art.
     */
    c_Image m_img[]=new c_Image[100];
	//Three entries per font; the first two are character width and height
    int m_imgd[]=new int[300];
	//Index of the current font image
    int m_J_Font=0,m_J_Loader=0,m_GameType=0,m_MenuIn=0,m_ToSprites=0,m_Paused=0,m_PausedMove=0,m_PausedIn=0,m_n=0;
    /**
     * One entry per on-screen badge banner; p_ShowBadges walks entries 0 to 12, drawing the badge
     * id from m_BadgeGet while its m_BadgeTick counter is above zero.
     */
    int m_BadgeGet[]=new int[15];
    int m_BadgeTick[]=new int[15];
    /**
     * 256 badge flags, persisted by p_Save as eight ints of 32 bits each.
     */
    boolean m_Badge[]=new boolean[256];
    /**
     * Virtual button states OR'ed into p_PlayKey; a value of 1 lasts one frame (p_OnUpdate clears
     * it), a value of 2 stays until a release character arrives in the character-input loop.
     */
    int m_but[]=new int[20];
    /**
     * Settings persisted by p_Save: 5 sound mode, 6 effect volume level, 7 music volume level, 10
     * and 11 pad position from left and bottom, 12 pad size in tenths, 14 overscan.
     */
    int m_Set[]=new int[25];
    /**
     * Score tables for game types 1 to 3: top ten at (type-1)*10, and the ten most recent scores
     * 30 entries further on.
     */
    int m_High[]=new int[150];
    /**
     * Channel lookup used by p_PlaySFX; p_OnCreate fills it with the identity mapping 0 to 32.
     */
    int m_chan[]=new int[33];
    /**
     * Last render timestamp, instant render rate and its running average, updated at the start of
     * p_OnRender.
     */
    int m_lmsr=0,m_fpsr=0,m_fpsra=0;
    float m_scaleX=0,m_scaleY=0;
    int m_r=0,m_Orientation=0  ,m_sprtup=0;
    /**
     * Record layout: 0 kind (image id, or a negative shape code), 1 and 2 x and y, 3 rotation, 4
     * and 5 scale or size, 6 frame, 7 alpha, 10 to 12 colour, 13 blend; m_sprtup is the next free
     * offset.
     */
    float m_sprt[]=new float[15*2500];  //up to 2,500 sprites of 15 values each
    int m_a=0,m_BankLoader=0;
    c_DataBuffer m_BankFile=null;
    int m_BankLoaded=0,m_e=0;
    int m_WordBank[]=new int[5];
    int m_wlbyte=0,m_ScreenshotMode=0,m_J_MusicPlaying=0;
    int m_lmsu=0,m_fpsu=0,m_fpsua=0;
    /**
     * Pointer position in virtual-screen units, plus the previous frame's position in m_mwx and
     * m_mwy.
     */
    int m_mx=0,m_mwx=0,m_my=0,m_mwy=0,m_md=0;
    int m_mdAll=0,m_mdAll2=0;
    /**
     * Per-finger touch state for ten fingers, rebuilt every update; a finger that is not down has
     * coordinates -3717 so no hit test can match it.
     */
    int m_td[]=new int[10];
    int m_tx[]=new int[10];
    int m_ty[]=new int[10];
    /**
     * Input latches: once a handler acts it sets m_mdis or m_kdis to 1, and other handlers ignore
     * input until p_OnUpdate sees the pointer or every key released; p_Menu uses -1 to mark a
     * drag.
     */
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
    /**
     * Shared game state: 1 and 2 player position, 3 facing, 5 bob phase, 8 kick timer, 9 enemy
     * speed ceiling, balls n at n*10+1 to n*10+8, 350 spawn countdown, 400 ball count, 451 death
     * timer; p_Menu also uses 21 and 22 as key-repeat counters.
     */
    float m_plr[]=new float[512];
    int m_BadgeSel=0;
    float m_credscrA=0.0f;
    int m_credscrB=0,m_Score=0,m_wr=0;
    float m_scrx=0.0f,m_aimx=0.0f,m_scry=0.0f,m_aimy=0.0f;
    float m_ControlX=0.0f,m_ControlY=0.0f,m_ControlY2=0.0f,m_ControlX2=0.0f;
    int m_MostParticles=250;
	// Particles are stored 10 floats apiece; slot 0 holds the type, 0 meaning free.
    float m_Part[]=new float[5100];
    int m_c=0,m_i=0,m_f=0;
    int m_EndofGame=0;
    /**
     * Enemies, ten floats each: slot 0 type (1 to 3 walking, 11 to 13 dying, 0 free), 1 and 2
     * position, 3 and 4 target, 5 bob angle, 6 facing or spin, 7 fade timer, 9 speed.
     */
    float m_obj[]=new float[5100];
    int m_p=0,m_ShowScore=0,m_b=0,m_PausedMenu=0,m_o=0;
    float m_PauseRot=0.0f,m_PauseRotB=0.0f,m_PausePulse=25.0f,m_PauseRotC=0.0f,m_PauseWave=25.0f;
    /**
     * Trail points for the pause screen: pairs of floats, with the newest point written at 202 and
     * 203 each frame.
     */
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
    /**
     * Chains to the base constructor and returns this so creation can be written in one
     * expression.
     */
    public final c_MyApp m_MyApp_new(){
        super.m_App_new();
        return this;
    }
    // app methods
    // calls up the HTTP loader
    public final int p_GetURL( String t_URL, String t_Data ){
        // The data string is appended after '?' as the query, so callers must pass it already in
        // key=value&key=value form.
        m_URLData="N/A"; m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL + "?" + t_Data,this);
        // m_GotURL goes back to 0 here and is set to 1 only when the matching request completes.
        m_get_req.p_Send(); bb_std_lang.print("Requesting URL"); m_GotURL=0;
        return 0;
    }
    // loads each image according to the filenames
    public final int p_LoadImg( int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags ){
        // Resolution suffix example: with m_J_Retina 2, "gfx" becomes "gfx-hd.png" and 36 by 36
        // frames load as 72 by 72.
        if (m_J_Retina==2){t_file+="-hd";}
        if (m_J_Retina==4){t_file+="-hd2";}
        t_file+=".png";
        // The slot is cleared before loading so a failed load leaves null, which p_OnRender checks
        // before drawing.
        m_img[t_fi]=null;
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
        // Stores the scaled frame size and frame count; p_Button multiplies these by m_J_RetinaD
        // to get back the on-screen size.
        m_imgd[t_fi*3]=m_J_Retina*t_width; m_imgd[t_fi*3+1]=m_J_Retina*t_height; m_imgd[t_fi*3+2]=t_frames;
        return 0;
    }
    /**
     * Glyph cells always load as 16 by 16 (times the multiplier) in 128 frames, but the stored
     * width and height are the advance sizes t_fw and t_fh that p_Text uses for spacing, and the
     * font becomes current.
     */
    public final int p_LoadFont( int t_fi,String t_file,int t_fw,int t_fh ){
        if (m_J_Retina==2){t_file+="-hd";}
        if (m_J_Retina==4){t_file+="-hd2";}
        t_file+=".png";
        m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
        m_imgd[t_fi*3]=t_fw; m_imgd[t_fi*3+1]=t_fh; m_imgd[t_fi*3+2]=128;
        m_J_Font=t_fi;
        return 0;
    }
    // picks the image resolution for the device, then loads the logo and font
    public final int p_Reload(){
        // Resets the clear colour to opaque black before choosing resolution, so a reload also
        // restores the default background.
        m_J_CLS_R=0.0f; m_J_CLS_G=0.0f; m_J_CLS_B=0.0f; m_J_CLS_A=1.0f; m_J_Retina=1; m_J_RetinaD=1.0f;
        // Either dimension decides: 800 by 480 gives 2, and 1280 by 720 gives 4 because 1280
        // exceeds 1230.
        if (bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){m_J_Retina=2;m_J_RetinaD=0.5f;}
        if (bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){m_J_Retina=4;m_J_RetinaD=0.25f;}
        // With bb_.g_UseHDImages at 0 the base images are always used, whatever the device size.
        if (bb_.g_UseHDImages==0){m_J_Retina=1;m_J_RetinaD=1;}
        p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
        p_LoadFont(90,"fonts/shadow_editundo",7,10);
        // Setting m_J_Loader to 1 restarts the staged asset loading in p_Loader on the next
        // update.
        m_J_Loader=1; return 0;
    }
    // loads settings, badges and high scores from the saved state, each block checked against its checksum
    public final int p_Load(){
        // Field order: 25 settings and their checksum, 8 badge words and their checksum, then
        // score groups of 20 values and a checksum each.
        String t_out=bb_app.g_LoadState();
        int t_sum=0;
        String[] t_bits=bb_std_lang.split(t_out,"|");
        int t_fc=0;
        if (bb_.g_DebugMode==1){bb_std_lang.print(t_out);}
        int t_fv;
        // Each block is read only when enough fields exist, so a short or empty saved state leaves
        // the defaults set by p_OnCreate in place; a non-numeric field makes Integer.parseInt
        // throw.
        if (bb_std_lang.length(t_bits)>25){
            int t_fn;
            for (t_fn=0;t_fn<=24;t_fn=t_fn+1){
                // Settings checksum weights each value by its index: with m_Set[5]=1 and
                // m_Set[6]=2 and all else 0 the stored sum must be 5+12=17.
                m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim()); t_sum+=m_Set[t_fn]*t_fn;
            }
            t_fc+=25; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
            if (t_sum==t_fv){bb_std_lang.print("Settings Loaded");}
            if (t_sum!=t_fv){
                bb_std_lang.print("Settings Checksum Invalid");
                // A checksum mismatch discards all settings but keeps sound mode 1, the same
                // default p_OnCreate sets.
                for (t_fn=0;t_fn<=24;t_fn=t_fn+1){m_Set[t_fn]=0;}
                m_Set[5]=1;
            }
        }
        // Minimum values keep the pad on screen and sized; a size below 8 falls back to 10, which
        // p_OnUpdate turns into a pad scale of 1.0.
        if (m_Set[10]<64){m_Set[10]=64;}
        if (m_Set[11]<64){m_Set[11]=64;}
        if (m_Set[12]<8){m_Set[12]=10;}
        if (m_Set[14]<1){m_Set[14]=64;}
        // Overscan comes from the saved setting only on the bb_.g_isOuya platform; elsewhere it is
        // forced to 0 and the setting to 1.
        if (bb_.g_isOuya==1){bb_.g_overscan=m_Set[14];}
        if (bb_.g_isOuya==0){m_Set[14]=1;bb_.g_overscan=0;}
        if (bb_std_lang.length(t_bits)>t_fc+8){
            t_sum=0;
            int t_fb;
            for (int t_fw=0;t_fw<=7;t_fw=t_fw+1){
                t_fv=Integer.parseInt(t_bits[t_fc+t_fw].trim());
                // each saved value holds 32 badge flags, one per bit
                for (t_fb=0;t_fb<=31;t_fb=t_fb+1){
                    m_Badge[t_fw*32+t_fb]=(t_fv>>t_fb&1)!=0;
                }
                // Badge checksum is the plain sum of the eight packed words; p_Save sums the same
                // ints, so a word that wraps negative still matches.
                t_sum+=t_fv;
            }
            t_fc+=8; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
            if (t_sum==t_fv){bb_std_lang.print("Badges Loaded");}
            if (t_sum!=t_fv){
                bb_std_lang.print("Badge Checksum Invalid");
                for (t_fb=0;t_fb<=255;t_fb=t_fb+1){m_Badge[t_fb]=false;}
            }
        }
        // Reads three groups, one per game type; each holds ten interleaved pairs of a top-ten
        // score and a recent score.
        for (int t_fg=0;t_fg<=2;t_fg=t_fg+1){
            if (bb_std_lang.length(t_bits)>t_fc+20){
                t_sum=0;
                int t_fh;
                for (t_fh=0;t_fh<=9;t_fh=t_fh+1){
                    m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
                    // Group checksum weights top score h by h+4 and recent score h by type+h+3, so
                    // in group 0 a top score of 100 at h=0 adds 400.
                    t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
                    m_High[t_fg*10+t_fh+30]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
                    t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
                }
                t_fc+=20; t_fv=Integer.parseInt(t_bits[t_fc].trim()); t_fc+=1;
                // A bad checksum zeroes only that group, leaving the other game types' scores
                // intact.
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
        // Starts on entry 1 with the wheel already aimed at it, so the menu does not spin on first
        // show.
        m_MenuSelect=1; m_MenuScrollAim=-(m_MenuSelect*32.0f);
        // Only when bb_.g_J_On_Allow is 1 does startup send a request carrying the game number;
        // the reply is handled asynchronously.
        if (bb_.g_J_On_Allow==1){p_GetURL("http://housecall.example/housecall.php","hello=1&gameID=" + String.valueOf(bb_.g_GameNum));}
        m_GameMode=1;
        bb_app.g_SetUpdateRate(60);
        //read screen boundaries
        m_J_WW=bb_app.g_DeviceWidth(); m_J_WH=bb_app.g_DeviceHeight();
        m_J_AX_Level=0; m_J_AY_Level=0;
        // p_Reload runs before the arrays below are reset, and p_Load runs after them, so loaded
        // values override the defaults.
        p_Reload(); m_GameType=2; m_MenuIn=-32; m_ToSprites=50; m_Paused=0;
        // The pause panel starts hidden at -64, the resting position p_PauseMenu slides back to.
        m_PausedMove=-1; m_PausedIn=-64;
        for (m_n=0;m_n<=14;m_n=m_n+1){
            m_BadgeGet[m_n]=0; m_BadgeTick[m_n]=0;
        }
        for (m_n=0;m_n<=(4*32-1);m_n=m_n+1){m_Badge[m_n]=false;}
        for (m_n=0;m_n<=18;m_n=m_n+1){m_but[m_n]=0;}
        for (m_n=0;m_n<=24;m_n=m_n+1){m_Set[m_n]=0;}
        m_Set[5]=1;
        for (m_n=0;m_n<=30;m_n=m_n+1){m_High[m_n]=0;}
        p_Load(); //will read and load any saved data
        for (m_n=0;m_n<=32;m_n=m_n+1){m_chan[m_n]=m_n;}
        return 0;
    }
    @Override
    public final int p_OnRender(){
        // Instant rate is 1000 divided by milliseconds since the last frame; the guard skips
        // frames with no elapsed time.
        if (bb_app.g_Millisecs()-m_lmsr>0){m_fpsr=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsr));}
        // Running average keeps nine tenths of the old value: 50 averaged with a new 60 gives 51.
        m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0f);
        m_lmsr=bb_app.g_Millisecs();
        bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);bb_graphics.g_SetAlpha(m_J_CLS_A);
        // The background is a rectangle one pixel past every edge rather than a screen clear, so
        // it honours m_J_CLS_A.
        bb_graphics.g_DrawRect(-1,-1,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
        bb_graphics.g_SetColor(255,255,255); bb_graphics.g_SetAlpha(1);
        // A size change re-enters the loader so images are reloaded at the resolution suited to
        // the new size.
        if (m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
            m_J_Loader=1; //app has been resized, so go into loading state
            m_J_WW=bb_app.g_DeviceWidth(); m_J_WH=bb_app.g_DeviceHeight();
        }
        if (m_J_WW==1920 && m_J_WH!=1080){
        }
        float t_multi=1.0f;
        // Portrait screens multiply the design size by 1.5, which shrinks the scale and shows more
        // virtual space.
        if (bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){t_multi=1.5f;}
        // Example: device 960 by 640, no overscan, design 480 by 320 gives scale 2 on both axes.
        m_scaleX=(float)(((float)bb_app.g_DeviceWidth()-(float)bb_.g_overscan*2.0f)/( (float)bb_.g_rawscrw * t_multi )); m_scaleY=(float)(((float)bb_app.g_DeviceHeight()-(float)bb_.g_overscan*2.0f)/( (float)bb_.g_rawscrh * t_multi ));   //calc main scale
        float t_rscaleX=(float)bb_app.g_DeviceWidth()/( (float)bb_.g_rawscrw * t_multi); float t_rscaleY=(float)bb_app.g_DeviceHeight()/( (float)bb_.g_rawscrh * t_multi); //real (unaltered) scale
        // When both scales are equal, the mode comes only from this comparison and stays 1.
        m_r=1; if (bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){m_r=2;}//checks which scale to keep the same
        if (m_scaleX>m_scaleY){m_r=1;} if (m_scaleY>m_scaleX){m_r=2;}//the larger scale decides the scale mode
        // Both axes take the larger scale, and the virtual size becomes device size over the real
        // scale, so the virtual screen shrinks on the axis that would overflow.
        if ( m_r==2 ){m_scaleX=m_scaleY; t_rscaleX=t_rscaleY; bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX; bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;}
        if ( m_r==1 ){m_scaleY=m_scaleX; bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX; bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;}
        m_Orientation=1; if (bb_.g_jscrh>bb_.g_jscrw){m_Orientation=0;}
        // Vertical overscan is the horizontal margin times height over width, matching the mapping
        // p_OnUpdate uses for pointer input.
        float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
        if (m_sprtup>0){
            // Walks whole 15-float records only; the bound m_sprtup-15 stops at the last record
            // written.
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
                    bb_graphics.g_DrawPoly(new float[]{
                    m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,
                    m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,
                    m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2
                    });
                }
                // Non-negative kinds are image ids; sizes are multiplied by m_J_RetinaD so
                // higher-resolution images draw at their logical size.
                if (m_sprt[t_fn]>-1 && m_img[(int)m_sprt[t_fn]]!=null){//draw image
                    bb_graphics.g_DrawImage2(m_img[(int)m_sprt[t_fn]],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[t_fn+6]);
                }
            }
        }
        bb_graphics.g_SetAlpha(0.5f); bb_graphics.g_SetColor(255,255,255);
        return 0;
    }
	/**
	 * Argument 1 turns on character input for button mapping; argument 0 turns it off and clears
	 * virtual buttons 0 to 18.
	 */
	public final int p_iCade(int t_fn)
	{
		if (t_fn == 1)
		{
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls = 1;
			// Drain any characters already queued by the keyboard
			do
			{
				// Draining the queue stops characters typed before the switch from being read as
				// button presses.
				this.m_a = bb_input.g_GetChar();
			} while (!(this.m_a == 0));
		}
		if (t_fn == 0)
		{
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls = 0;
			for (int t_fr = 0; t_fr <= 18; t_fr = t_fr + 1)
			{
				this.m_but[t_fr] = 0;
			}
		}
		return 0;
	}
	public final int p_Save()
	{
		// Writes exactly the layout p_Load reads, computing each checksum the same way.
		String t_out = "";
		int t_sum = 0;
		for (int t_fn = 0; t_fn <= 24; t_fn = t_fn + 1)
		{
			t_out += String.valueOf(this.m_Set[t_fn]) + "|";
			t_sum += this.m_Set[t_fn] * t_fn;
		}
		t_out += String.valueOf(t_sum) + "|";
		t_sum = 0;
		for (int t_fw = 0; t_fw <= 7; t_fw = t_fw + 1)
		{
			int t_fv = 0;
			for (int t_fb = 0; t_fb <= 31; t_fb = t_fb + 1)
			{
				// Badge t_fw*32+t_fb becomes bit t_fb of word t_fw; bit 31 makes the word
				// negative, which p_Load's shift and mask still decode.
				t_fv += (this.m_Badge[t_fw * 32 + t_fb] ? 1 : 0) << t_fb;
			}
			t_out += String.valueOf(t_fv) + "|";
			t_sum += t_fv;
		}
		t_out += String.valueOf(t_sum) + "|";
		t_sum = 0;
		c_StringStack t_buf = (new c_StringStack()).m_StringStack_new2();
		// Writes eight score groups of ten pairs each, every group followed by its checksum;
		// p_Load reads back the first three.
		for (int t_fg = 0; t_fg <= 7; t_fg = t_fg + 1)
		{
			for (int t_fh = 0; t_fh <= 9; t_fh = t_fh + 1)
			{
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg * 10 + t_fh]));
				t_buf.p_Push7("|");
				t_sum += this.m_High[t_fg * 10 + t_fh] * (t_fh + 4);
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg * 10 + t_fh + 30]));
				t_buf.p_Push7("|");
				t_sum += this.m_High[t_fg * 10 + t_fh + 30] * (t_fg + t_fh + 3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum = 0;
		}
		t_out += t_buf.p_Join("");
		if (bb_.g_DebugMode == 1)
		{
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend()
	{
		this.p_iCade(0);
		// Modes below 10 are menu screens and resume unpaused; modes from 10 are play, which
		// resumes with the pause panel already fully open at half the screen height.
		if (this.m_GameMode < 10)
		{
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		if (this.m_GameMode > 9)
		{
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)((float)bb_.g_jscrh / 2.0f);
		}
		// Drops to 5 updates per second while suspended and saves, so progress survives if the app
		// does not resume.
		bb_app.g_SetUpdateRate(5);
		this.p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		if (this.m_GameMode < 10)
		{
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		if (this.m_GameMode > 9)
		{
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)((float)bb_.g_jscrh / 2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		this.p_iCade(0);
		return 0;
	}
	public final int p_BankLoad()
	{
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	/**
	 * Controller -1 means no pad, so stick reads return 0 rather than querying input.
	 */
	public final float p_StickY(int t_fStick,int t_fController)
	{
		if (t_fController > -1)
		{
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController)
	{
		if (t_fController > -1)
		{
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	/**
	 * Returns 1 while action t_fn is held: 0, 3, 5 and 8 are the four directions
	 * (p_AnalogueControl treats 0 as up and 3 as left), 10 to 15 are buttons, 98 and 99 are back;
	 * codes not in a switch, such as 16 and 17, return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		if (t_fController > -1)
		{
			// Full tables when character input is off: each action accepts two key codes, a pad
			// button and its virtual button, with the stick counted past 0.4 only when
			// t_fAllowStick is 1.
			if (bb_.g_iCadeControls == 0)
			{
				switch (t_fn)
				{
					case 0:
						return (bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || this.p_StickY(0,t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[0]!=0)?1:0;
					case 3:
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || this.p_StickX(0,t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[3]!=0)?1:0;
					case 5:
						return (bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || this.p_StickX(0,t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[5]!=0)?1:0;
					case 8:
						return (bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || this.p_StickY(0,t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[8]!=0)?1:0;
					case 10:
						return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || this.m_but[10]!=0)?1:0;
					case 11:
						return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || this.m_but[11]!=0)?1:0;
					case 12:
						return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || this.m_but[12]!=0)?1:0;
					case 13:
						return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || this.m_but[13]!=0)?1:0;
					case 14:
						return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || this.m_but[14]!=0)?1:0;
					case 15:
						return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || this.m_but[15]!=0)?1:0;
					// Code 98 differs from 99 on the bb_.g_isOuya platform: it omits pad button 7,
					// which 99 accepts there.
					case 98:
						if (bb_.g_isOuya == 0)
						{
							return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0)?1:0;
						}
						else
						{
							if (bb_.g_isOuya == 1)
							{
								return (bb_input.g_KeyDown(27)!=0 || this.m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)?1:0;
							}
						}
						break;
					case 99:
						if (bb_.g_isOuya == 0)
						{
							return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0)?1:0;
						}
						else
						{
							if (bb_.g_isOuya == 1)
							{
								return (bb_input.g_KeyDown(27)!=0 || this.m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)?1:0;
							}
						}
						break;
				}
			}
			// With character input on, letter keys are left out of the tables because those
			// characters drive m_but instead.
			if (bb_.g_iCadeControls == 1)
			{
				switch (t_fn)
				{
					case 0:
						return (bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || this.m_but[0]!=0)?1:0;
					case 3:
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || this.m_but[3]!=0)?1:0;
					case 5:
						return (bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || this.m_but[5]!=0)?1:0;
					case 8:
						return (bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || this.m_but[8]!=0)?1:0;
					case 10:
						return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || this.m_but[10]!=0)?1:0;
					case 11:
						return (bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || this.m_but[11]!=0)?1:0;
					case 12:
						return (bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || this.m_but[12]!=0)?1:0;
					case 13:
						return (bb_input.g_JoyDown(3,t_fController)!=0 || this.m_but[13]!=0)?1:0;
					case 14:
						return (bb_input.g_JoyDown(4,t_fController)!=0 || this.m_but[14]!=0)?1:0;
					case 15:
						return (bb_input.g_JoyDown(5,t_fController)!=0 || this.m_but[15]!=0)?1:0;
					case 99:
						return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0)?1:0;
				}
			}
		}
		// Controller -1 checks keys and virtual buttons only, with no pad or stick.
		if (t_fController == -1)
		{
			if (bb_.g_iCadeControls == 0)
			{
				switch (t_fn)
				{
					case 0:
						return (bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || this.m_but[0]!=0)?1:0;
					case 3:
						return (bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || this.m_but[3]!=0)?1:0;
					case 5:
						return (bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || this.m_but[5]!=0)?1:0;
					case 8:
						return (bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || this.m_but[8]!=0)?1:0;
					case 10:
						return (bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || this.m_but[10]!=0)?1:0;
					case 11:
						return (bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || this.m_but[11]!=0)?1:0;
					case 12:
						return (bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || this.m_but[12]!=0)?1:0;
					case 13:
						return (bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || this.m_but[13]!=0)?1:0;
					case 14:
						return (bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || this.m_but[14]!=0)?1:0;
					case 15:
						return (bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || this.m_but[15]!=0)?1:0;
					case 99:
						if (bb_.g_isOuya == 0)
						{
							return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0)?1:0;
						}
						else
						{
							if (bb_.g_isOuya == 1)
							{
								return (this.m_but[19]);
							}
						}
						break;
				}
			}
			if (bb_.g_iCadeControls == 1)
			{
				switch (t_fn)
				{
					case 0:
						return (bb_input.g_KeyDown(38)!=0 || this.m_but[0]!=0)?1:0;
					case 3:
						return (bb_input.g_KeyDown(37)!=0 || this.m_but[3]!=0)?1:0;
					case 5:
						return (bb_input.g_KeyDown(39)!=0 || this.m_but[5]!=0)?1:0;
					case 8:
						return (bb_input.g_KeyDown(40)!=0 || this.m_but[8]!=0)?1:0;
					case 10:
						return (bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || this.m_but[10]!=0)?1:0;
					case 11:
						return (bb_input.g_KeyDown(17)!=0 || this.m_but[11]!=0)?1:0;
					case 12:
						return (bb_input.g_KeyDown(16)!=0 || this.m_but[12]!=0)?1:0;
					case 13:
						return (this.m_but[13]);
					case 14:
						return (this.m_but[14]);
					case 15:
						return (this.m_but[15]);
					case 99:
						return (bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0)?1:0;
				}
			}
		}
		return 0;
	}
	/**
	 * Sums controllers 0 to 3, so the result counts matches and callers test it against 0; keys
	 * count once per controller, and controller -1 is not included.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick)
	{
		int t_fout = 0;
		for (int t_fstick = 0; t_fstick <= 3; t_fstick = t_fstick + 1)
		{
			t_fout += this.p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Default draw state applied before each group of drawing: unit scale, no rotation, white,
	 * opaque.
	 */
	public final int p_ResetDraw()
	{
		this.m_J_Scale_X = 1.0f;
		this.m_J_Scale_Y = 1.0f;
		this.m_J_Rot = 0.0f;
		this.m_J_R = 255.0f;
		this.m_J_G = 255.0f;
		this.m_J_B = 255.0f;
		this.m_J_A = 1.0f;
		this.m_J_Blend = 1;
		return 0;
	}
	/**
	 * Starts a frame: resets clipping to the whole virtual screen and draw state, and sets
	 * m_sprtup to 0, which drops everything queued so far this update.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = (float)bb_.g_jscrw;
		this.m_J_ClipD = (float)bb_.g_jscrh;
		// A red value of -3717 or lower means keep the previous clear colour and change only the
		// clipping and draw state.
		if (t_fr > -3717.0f)
		{
			this.m_J_CLS_R = t_fr;
			this.m_J_CLS_G = t_fg;
			this.m_J_CLS_B = t_fb;
			this.m_J_CLS_A = t_fa;
		}
		this.p_ResetDraw();
		this.m_sprtup = 0;
		return 0;
	}
	/**
	 * Eases the background one eighth of the way toward the target each call: red 0 toward 160
	 * goes 20, then 37.5, then 52.8; -123 in a channel keeps its old target.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa)
	{
		if (t_fr > -123)
		{
			this.m_bgraim = (float)t_fr;
		}
		if (t_fg > -123)
		{
			this.m_bggaim = (float)t_fg;
		}
		if (t_fb > -123)
		{
			this.m_bgbaim = (float)t_fb;
		}
		this.m_bgr = this.m_bgr - (this.m_bgr - this.m_bgraim) / 8.0f;
		this.m_bgg = this.m_bgg - (this.m_bgg - this.m_bggaim) / 8.0f;
		this.m_bgb = this.m_bgb - (this.m_bgb - this.m_bgbaim) / 8.0f;
		// Alpha -123 means fully opaque; other values are clamped to 0 to 1 before the clear.
		if (t_fa == -123.0f)
		{
			t_fa = 1.0f;
		}
		if (t_fa < 0.0f)
		{
			t_fa = 0.0f;
		}
		if (t_fa > 1.0f)
		{
			t_fa = 1.0f;
		}
		this.p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy)
	{
		this.m_J_Scale_X = t_fx;
		this.m_J_Scale_Y = t_fx;
		if (t_fy > -3717.0f)
		{
			this.m_J_Scale_Y = t_fy;
		}
		return 0;
	}
/**
 * Drawing helpers, touch hit-testing, colour and sound routines, text layout
 * and the badge lookups of c_MyApp.
 */
	//Returns true if the mouse hit the area centered at X, Y with with W , H
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		//Loop through each finger/mouse
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				// Strict comparisons, so a touch exactly on the edge misses; any one finger inside
				// is enough.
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
		// Index 1 is the detail text after the '|' in p_BadgeID's result.
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final String p_BadgeName(int t_fn){
		// Index 0 is the name before the '|'.
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	/**
	 * Sets the draw colour from palette entry t_fn (1 to 9, anything else grey) times brightness
	 * t_fd; alpha is left unchanged.
	 */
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
		// Alpha -3717 keeps the current alpha, so callers can change colour alone.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// 37485 is 2499 records of 15 floats, so at most 2500 records fit in m_sprt; calls beyond
		// that are silently dropped.
		if(m_sprtup<37485){
			//Sprite ID
			m_sprt[m_sprtup]=-3717.0f;
			//X and Y
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			//Scale and rotation
			m_sprt[m_sprtup+6]=0.0f;
			// Shapes store width and height where images store scale; p_OnRender multiplies both
			// by the screen scale.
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
		// Same record layout as p_Rect with the ellipse code.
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
	/**
	 * Queues one image per glyph from the current font; t_fc aligns horizontally (0 start, 1
	 * centred, 2 end), t_fcy vertically, and t_plusfont picks a neighbouring image slot.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		//Prefix the text with a space
		String t_ftxta=" "+t_ftxt;
		//Line counter
		int t_flen=0;
		int t_fwt=0;
		// Measuring pass: stops one character early, so for "ABC" it counts the space, A and B,
		// three advances, e.g. 21 at font width 7 and scale 1 before kerning.
		for(int t_fn=0;t_fn<=t_ftxta.length()-2;t_fn=t_fn+1){
			//Look at a single character at a time + remove 32
			int t_fv=(int)t_ftxta.charAt(t_fn)-32;
			//Width of current character
			float t_fw=0.0f;
			if(t_fv==140){
				//Special symbol: skip the code character that follows
				t_fn=t_fn+1;t_fw=4.0f;
				if(t_ftxta.charAt(t_fn)==85 || t_ftxta.charAt(t_fn)==79){t_fw=6.0f;}
			}
			// Kerning uses the character code minus 32: 'm' and 'w' are 2 wider, 'M' and 'W' 1
			// wider, 'f', 'i' and 'l' 3 narrower, and several lower-case letters 1 narrower.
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
		// Aligns along the rotated baseline: at rotation 0, sin(-90) is -1, so centring (t_fc 1)
		// moves the start left by half the measured width.
		float t_fsx=t_fx+(float)Math.sin((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		// Vertical alignment moves by (t_fcy-1)/2 line heights perpendicular to the baseline:
		// t_fcy 1 leaves y unchanged.
		float t_fstx=t_fsx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_flsx/2.0f);
		float t_fsty=t_fsy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_flsx/2.0f);
		// Remembers the aligned start so a line break can return to it.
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
			// A line break is a literal backslash followed by 'n', since callers write "\\n"; t_fv
			// -32 stops both drawing and advancing for it.
			if(t_ftxta.charAt(t_fn)=='\\' && t_fn+1<t_ftxta.length() && t_ftxta.charAt(t_fn+1)=='n'){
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
				// Box from the top-left corner with strict edges; a touch on the edge misses.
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
		// Compares squared distances, so no square root: a 64 by 64 box gives 32*32+32*32=2048, a
		// radius of about 45.3, with the edge counting as a hit.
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
			// Images store the current scale, not a size; p_OnRender multiplies it by screen scale
			// and m_J_RetinaD.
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
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Effects play only in sound modes 1 and 2, and only when that effect slot was loaded.
		if((m_Set[5]==1) || (m_Set[5]==2)){
			if(m_sfx[t_fs]!=null){
				//Sound volume setting: 0 full, 1 and 2 quieter, 3 off
				float t_volmult=1.0f;
				if(m_Set[6]==1){
					t_volmult=0.75f;
				}
				if(m_Set[6]==2){
					t_volmult=0.40f;
				}
				// Volume level 3 means silent, so nothing is started.
				if(m_Set[6]==3){
					return 0;
				}
				// Rotates through 24 channel slots, so slot 23 wraps to 0.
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
	/**
	 * Draws the main menu and handles its input: a rotating wheel of entries, a side bar with
	 * score tables, and a cog for options; m_CogOpt 0, 1 or 2 marks which of cog, wheel or bar has
	 * focus.
	 */
	public final int p_Menu(){

		// Entries above 2 do not exist, so the selection is capped there.
		if ( m_MenuSelect > 2 ){
			m_MenuSelect=2;
		}

		// Must come first: p_DoBG ends in p_CLS2D, which empties the draw list for this frame.
		p_DoBG( 20,80,160,-123.0f );

		// Casting truncates toward zero, so -32+0.25 becomes -31: m_MenuIn climbs one per frame
		// and the parts offset by it slide in over 32 frames.
		if ( m_MenuIn<0 ) m_MenuIn=(int)(m_MenuIn+.25f);
		m_BarWide=140.0f+m_BadgesIn;

		// On other platforms back on the menu calls bb_std_lang.error(""), the call every quit
		// choice in this class uses.
		if ( m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0 ){
			bb_std_lang.error( "" );
		}

		// On the bb_.g_isOuya platform back opens the quit prompt screen (mode 4) instead.
		if ( m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}

		if ( m_mdis==0 ) m_MenuTap=0;

		// Only the last size and alpha set here, 1.5 and 1.0, are in effect when the logo is
		// queued.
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

		// m_dx is reused as the left edge of the side bar; it moves right as m_MenuIn is still
		// negative.
		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;

		// Side bar
		p_SetCol( 255.0f,255.0f,255.0f,.2f );
		if ( m_CogOpt==2 ) p_SetCol( 255.0f,255.0f,255.0f,1.0f );
		p_Rect( m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f );
		p_SetCol( 0.0f,0.0f,0.0f,.45f );
		if ( m_CogOpt==2 ) p_SetCol( 0.0f,0.0f,0.0f,.75f );
		p_Rect( m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f );

		// Touching the bar gives it focus; the latches stop the same touch from acting again next
		// frame.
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

		// The play button at the foot of the bar starts a game through t_Play with focus 1.
		if ( p_MouseIn_Centered( bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f )!=0 && m_mdis==0
				&& m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX( 98,1.0f,1.0f,.0f );
		}

		// Tapping the bar while it already has focus opens the badges panel through t_Play with
		// focus 2.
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

			m_g=(m_GameType-1)*10;

			// Row height in virtual pixels, from the font height and the 1.5 text scale just set.
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);

			// Rows that fit in half the screen, capped 1 to 10: height 320 gives (320-90-160)/15 =
			// 4 rows, "Top 4".
			m_l=m_s/m_t;
			if ( m_l<1 ) m_l=1;
			if ( m_l>10 ) m_l=10;

			String t_ftxto="Top "+String.valueOf(m_l);
			if ( m_l==1 ) t_ftxto="Highscore";
			m_m=0;
			while ( m_m<=m_l-1 ){
				// Each row is the score right-aligned to 11 characters, separated by the "\\n"
				// that p_Text treats as a line break.
				t_ftxto=t_ftxto+"\\n"+p_rstr( m_High[m_g+m_m],11," " );
				m_m++;
			}

			if ( m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4 ){
				p_Text( 20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0 );
			}

			p_SetCol( 200.0f,255.0f,100.0f,1.0f );
			p_SetSize( 1.5f,-3717.0f );

			// Moves from the top-ten table to the recent-scores table 30 entries further on.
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
			// Drag momentum is added to the aim and decays by a quarter each frame, stopping once
			// below 1.
			m_MenuScrollAim+=m_MenuAccel;
			m_MenuAccel*=0.75f;
			if ( bb_math.g_Abs2(m_MenuAccel)<1.0f ) m_MenuAccel=.0f;
		}

		if ( m_MenuScrollAim!=m_MenuScroll ){
			// Scroll eases an eighth of the remaining gap per frame and snaps once within half a
			// degree.
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if ( bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f ) m_MenuScroll=m_MenuScrollAim;
		}

		// Wheel centre near the bottom-left, sliding in with m_MenuIn.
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
			// Dragging inside the wheel but outside the cog: combined x and y motion, a quarter of
			// it, pushes the momentum, capped at 40.
			if ( p_MouseIn_Centered( m_x,m_y,500.0f,500.0f )!=0 && p_MouseIn_Centered( m_x,m_y,64.0f,64.0f )==0
					&& m_mdis<1 ){
				if ( m_mcx==-1 ){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if ( m_mcx>-1 ){
					m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
					m_MenuAccel-=m_dx;
					if ( m_MenuAccel<-40.0f ) m_MenuAccel=-40.0f;
					if ( m_MenuAccel>40.0f ) m_MenuAccel=40.0f;
					// Motion above 1 sets the latches to -1, which blocks the tap tests below
					// (they need 0) while still allowing the drag to continue (it needs below 1).
					if ( bb_math.g_Abs2(m_dx)>1.0f ){
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}

			// g_MenuSet holds pairs: the even entry is drawn on the wheel, the odd one as the text
			// beside it.
			int t_topmen=bb_std_lang.length( bb_.g_MenuSet )/2;
			int t_MenuExit=-1;
			// Entry -1 (the exit icon) is drawn only on the bb_.g_isOuya platform, where the lower
			// limit drops to -2.
			if ( bb_.g_isOuya==1 ) t_MenuExit=-2;

			m_e=m_MenuSelect;

			p_ResetDraw();

			m_d=m_MenuSelect-3;
			// Only the selection and up to three neighbours either side are considered.
			while ( m_d<=m_MenuSelect+3 ){

				if ( m_d>t_MenuExit && m_d<3 ){
					m_u=m_d%t_topmen;

					// Angle on the wheel: with the scroll at -(select*32), the selected entry sits
					// at 48 degrees.
					m_cx=m_d*32.0f+48.0f+m_MenuScroll;
					// Bulge peaks at 45 degrees: at 48 it is (45-3)*1.5 = 63, giving a radius of
					// 116+63.
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if ( m_cy>45.0f ) m_cy=45.0f;
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;

					// While the wheel is spinning, it is pushed back if it overshoots the ends,
					// and an entry passing 30 to 60 degrees becomes the selection with a click.
					if ( bb_math.g_Abs2(m_MenuAccel)>.05f ){
						if ( (m_cx<30.0f || m_cx>200.0f) && m_d==2 ) m_MenuAccel=4.0f;
						if ( m_cx>60.0f && m_cx<200.0f && m_d==0 ) m_MenuAccel=-4.0f;
						if ( m_cx>30.0f && m_cx<60.0f && m_d!=m_e
								&& (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1) ){
							m_MenuSelect=m_d;
							p_PlaySFX( 99,1.0f,1.0f,0.0f );
						}
					}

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
						// Remembers where the selected entry's description is for the text line
						// below.
						m_q=m_u*2+1;
					}

					// Tapping the selected entry once the wheel has settled (within 2 degrees)
					// starts it.
					if ( p_MouseIn_Radius( m_dx,m_dy,64.0f,64.0f )!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0
							&& m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f
							&& m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-(m_MenuSelect*32.0f);
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX( 98,1.0f,1.0f,.0f );
						t_Play=1;
					}

					// Tapping another entry selects it and sets m_MenuTap, so the same press
					// cannot also start it.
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
				// The description is drawn only on screens wider than 600 virtual pixels.
				if ( bb_.g_jscrw>600.0f && m_MenuSelect>-1 ){
					p_SetSize( 1.5f,-3717.0f );
					p_Text( 240.0f,bb_.g_jscrh-52.0f-m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0 );
				}

				// Each repeat waits the current delay and shortens the next by 12: 30, then 18,
				// then 6, then 3 frames from then on.
				if ( p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1
						&& m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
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

			// Left and right move focus among cog (0), wheel (1) and bar (2).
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

			// The score tables follow the wheel: entry 0 is game type 1, clamped 1 to 3.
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
					// Starting entry -1 quits.
					if ( m_MenuSelect==-1 ) bb_std_lang.error( "" );
					// Remembers how the game was started: 2 for pointer, 1 for keys, 0 if a button
					// is held with no pad; p_Text and p_InGame change what they draw by it.
					if ( m_mdAll>0 ) m_KeyPadMouse=2;
					if ( m_mdAll==0 ){
						m_KeyPadMouse=1;
						if ( p_PlayKey( 10,0,-1 )!=0 || p_PlayKey( 11,0,-1 )!=0 || p_PlayKey( 12,0,-1 )!=0
								|| p_PlayKey( 13,0,-1 )!=0 || p_PlayKey( 14,0,-1 )!=0 || p_PlayKey( 15,0,-1 )!=0 ) m_KeyPadMouse=0;
					}
					m_MenuScrollAim=-(m_MenuSelect*32.0f);
					m_mdis=1;
					m_kdis=1;
					// Mode 11 makes the next update run p_LoadGame.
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
			if ( m_credscrA<-16.0f ){
				m_credscrA+=16.0f;
				m_credscrB++;
			}
			m_t=bb_std_lang.length( bb_.g_CreditText )-1;
			m_n=-3;
			while ( m_n<=4 ){
				// Lines fade with distance from the middle: at 40 px away alpha is 0.3.
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-.3f;
				if ( t_fp<0.0f ) t_fp=.0f;
				if ( t_fp>1.0f ) t_fp=1.0f;
				p_Alpha( 1.0f-t_fp );
				m_m=(m_n+m_credscrB)%m_t;
				if ( m_m<0 ) m_m=m_t+m_m;
				// When the panel is fully open m_BarWide is the screen width, so this x reduces to
				// jscrw-160; while closed it lies off screen.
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
					String.valueOf((int)Math.floor(bb_.g_jscrw))+"x"
					+String.valueOf((int)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0 );
			m_y+=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Screen",2.0f,1.0f,0 );
			m_y+=12;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
					String.valueOf(bb_app.g_DeviceWidth())+"x"
					+String.valueOf(bb_app.g_DeviceHeight()),2.0f,1.0f,0 );
			m_y+=16;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"FPS",2.0f,1.0f,0 );
			m_y+=12;
			p_Text( bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
					String.valueOf(m_fpsua)+" : "
					+String.valueOf(m_fpsra),2.0f,1.0f,0 );
			m_y+=12;
			m_n=0;
			float t_dx;
			float t_dy;
			// Eleven palette-coloured dots circle the panel, each 24 degrees further round.
			while ( m_n<=10 ){
				p_Ink( m_n,1.0f );
				p_Alpha( 0.3f );
				t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin((m_credscrB
						+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
				t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f
						*bb_std_lang.D2R)*100.0f;
				p_Oval( t_dx,t_dy,32.0f,32.0f );
				m_n++;
			}

			// Any button or touch closes the panel.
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
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	
	public final int p_GC_Badges(){
		return 0;
	}
	
	/**
	 * Records the finished score for the current game type in both tables and saves.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		do{
			// Finds the first entry the score strictly beats, so ties do not displace older
			// scores.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}while(!((m_n>9)));
		if(m_u>-1){
			// Example: [500,300,100,0,...] with score 200 gives u=2; entries shift down and the
			// table becomes [500,300,200,100,...].
			for(m_n=9;m_n>=m_u+1;m_n+=-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g+=30;
		// The recent-scores table always takes the new score at the front and drops its oldest.
		for(m_n=9;m_n>=1;m_n+=-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	
	public final int p_OuyaQuit(){
		// Shows a prompt with the background change done first, as p_CLS2D empties the draw list.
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
		if(m_mdis==0 && m_kdis==0){
			// Button 10 returns to the menu; buttons 11, 12 or back quit.
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	
	/**
	 * Draws the loading screen; argument 1 adds three rotating trails of 11 dots, and argument 0
	 * also returns to the menu and restarts asset loading through p_Reload.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// Trails fit the smaller screen dimension.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		// Trails advance 3 degrees per call, each dot 4 degrees behind the next with rising alpha.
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
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	
	/**
	 * Builds a control vector in m_ControlX and m_ControlY, each -1 to 1, from a virtual stick,
	 * pad stick 0 and direction keys, in that order, so later sources override earlier ones.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// The touch-down point is the stick centre; 72 px of drag gives full deflection,
				// and both axes under 0.1 count as rest.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// The centre trails the finger 4 px per frame once it is more than 64 px away.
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
		// The pad stick overrides the virtual stick past a 0.2 dead zone.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Keys ramp up 0.15 per frame, reaching full after 7 frames, and fall back 0.2 per
			// frame after release.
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
		// All four values are clamped after every source has been applied.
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
	
	/**
	 * Moves, draws and ages every particle slot up to m_MostParticles (inclusive) at size t_fz.
	 */
	public final int p_DoParticles(float t_fz){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]+=m_Part[t_ID2+3];
				m_Part[t_ID2+2]+=m_Part[t_ID2+4];
				m_Part[t_ID2+5]+=m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				// Score numbers (type 99) are always drawn upright.
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				// Type 2 falls with drag.
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]*=0.95f;
					m_Part[t_ID2+4]+=0.2f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]*=0.98f;
					m_Part[t_ID2+4]+=0.2f;
					// Type 3 uses slot 5 as a floor height rather than an angle, and gets a random
					// upward push when it passes it.
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				p_Alpha(m_Part[t_ID2+7]);
				// Alpha above 1 acts as extra life: drawing caps it at 1 while fading starts from
				// the larger value.
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(t_fz,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1.0f);
				// Types 1 to 9 use the parts sheet; type 16 snaps a square to a 16 px grid; type
				// 90 draws without camera offset.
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
				// Most types lose 0.01 alpha per frame; 4 and 90 lose 0.003, and 16 loses both.
				if(m_Part[t_ID2]!=4.0f && m_Part[t_ID2]!=90.0f){
					m_Part[t_ID2+7]-=0.01f;
				}
				if(m_Part[t_ID2]==4.0f || m_Part[t_ID2]==16.0f || m_Part[t_ID2]==90.0f){
					m_Part[t_ID2+7]-=0.003f;
				}
				// Below zero the slot is freed for p_FreeParticle.
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_Rand(float t_fa,float t_fb){
		// Inclusive integer range: p_Rand(1,3) floors a value in 1 to 3.99, giving 1, 2 or 3.
		return (int)((float)Math.floor((double)(bb_random.g_Rnd2(t_fa,t_fb+0.99f))));
	}
	
	public final int p_FreeParticle(){
		int t_fc=-1;
		// The scan does not stop, so the highest free slot wins; -1 means every slot is in use.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 for direction or power picks a random angle or a power of 3 to 8.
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
			// Angle 0 points up: velocity is sine for x and negative cosine for y.
			m_Part[t_ff+3]=(float)Math.sin((double)(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos((double)(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				// Type 3 gets a floor up to 16 px either side of where it starts, used by
				// p_DoParticles.
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
			// Type 90 stays where it is, showing one of 64 frames.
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
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				// Setting the counter to 500 ends the loop at the first free slot, and the slot's
				// base offset is returned.
				t_fn=500;
			}
		}
		return t_ff;
	}
	
	/**
	 * Places a new enemy off screen and away from the player, then resets the spawn timer.
	 */
	public final int p_Spawn(){
		m_f=p_FreeObj(100);
		if(m_f>-1){
			// New enemies get a type of 1 to 3.
			m_obj[m_f]=(float)(p_Rand(1.0f,3.0f));
			// Pick a spot off screen and not too near the player.
			do{
				m_x=(int)(bb_random.g_Rnd2(-64.0f,(float)(bb_.g_jscrw)+64.0f));
				m_y=(int)(bb_random.g_Rnd2(-64.0f,(float)(bb_.g_jscrh)+64.0f));
				// Positions inside the screen plus a 32 px margin, or within 200 px of the player,
				// are marked -100 and tried again.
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
			m_obj[m_f+3]=m_plr[1];
			m_obj[m_f+4]=m_plr[2];
			// Speed is random up to the current ceiling, which grows 0.1 per spawn to at most 8.
			m_obj[m_f+9]=bb_random.g_Rnd2(1.0f,m_plr[9])*0.3f;
			m_plr[9]=m_plr[9]+0.1f;
		}
		// Next spawn in 60 to 120 frames, or 30 to 75 in game type 3; the timer resets even when
		// no slot was free.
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
    /**
     * Like p_ThrowParticle but with explicit velocity; slot 7 gets life+1 as starting alpha and
     * slot 9 carries t_fleft, the number a type 99 particle shows.
     */
    public final int p_AddParticle(int t_ftype,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fleft,int t_fink,int t_flife){
        int t_ff = p_FreeParticle();
        if(t_ff>-1){
            m_Part[t_ff +0]=(float)(t_ftype);
            m_Part[t_ff +1]= t_fx;
            m_Part[t_ff +2]= t_fy;
            m_Part[t_ff +3]= t_fgx;
            m_Part[t_ff +4]= t_fgy;
            m_Part[t_ff +5]= p_Rand(0.0f,360.0f);
            m_Part[t_ff +6]= bb_random.g_Rnd2(-7.0f,7.0f);
            m_Part[t_ff +7]= (float)(t_flife+1);
            m_Part[t_ff +8]= (float)(t_fink);
            m_Part[t_ff +9]= (float)(t_fleft);
        }
        return 0;
    }
    public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
        m_Score+=t_fScore;
        // Score popup: a type 99 particle in palette colour 3, rising 0.25 px per frame and fading
        // over 100 frames.
        p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
        return 0;
    }
    /**
     * Returns "1st" to "30th"; any other value gives an empty string.
     */
    public final String p_Nth(int t_fn){
        String t_fout="";
        int t_sel=t_fn;
        if(t_sel==1){
            t_fout="1st";
        }else{
            if(t_sel==2){
                t_fout="2nd";
            }else{
                if(t_sel==3){
                    t_fout="3rd";
                }else{
                    if(t_sel==4){
                        t_fout="4th";
                    }else{
                        if(t_sel==5){
                            t_fout="5th";
                        }else{
                            if(t_sel==6){
                                t_fout="6th";
                            }else{
                                if(t_sel==7){
                                    t_fout="7th";
                                }else{
                                    if(t_sel==8){
                                        t_fout="8th";
                                    }else{
                                        if(t_sel==9){
                                            t_fout="9th";
                                        }else{
                                            if(t_sel==10){
                                                t_fout="10th";
                                            }else{
                                                if(t_sel==11){
                                                    t_fout="11th";
                                                }else{
                                                    if(t_sel==12){
                                                        t_fout="12th";
                                                    }else{
                                                        if(t_sel==13){
                                                            t_fout="13th";
                                                        }else{
                                                            if(t_sel==14){
                                                                t_fout="14th";
                                                            }else{
                                                                if(t_sel==15){
                                                                    t_fout="15th";
                                                                }else{
                                                                    if(t_sel==16){
                                                                        t_fout="16th";
                                                                    }else{
                                                                        if(t_sel==17){
                                                                            t_fout="17th";
                                                                        }else{
                                                                            if(t_sel==18){
                                                                                t_fout="18th";
                                                                            }else{
                                                                                if(t_sel==19){
                                                                                    t_fout="19th";
                                                                                }else{
                                                                                    if(t_sel==20){
                                                                                        t_fout="20th";
                                                                                    }else{
                                                                                        if(t_sel==21){
                                                                                            t_fout="21st";
                                                                                        }else{
                                                                                            if(t_sel==22){
                                                                                                t_fout="22nd";
                                                                                            }else{
                                                                                                if(t_sel==23){
                                                                                                    t_fout="23rd";
                                                                                                }else{
                                                                                                    if(t_sel==24){
                                                                                                        t_fout="24th";
                                                                                                    }else{
                                                                                                        if(t_sel==25){
                                                                                                            t_fout="25th";
                                                                                                        }else{
                                                                                                            if(t_sel==26){
                                                                                                                t_fout="26th";
                                                                                                            }else{
                                                                                                                if(t_sel==27){
                                                                                                                    t_fout="27th";
                                                                                                                }else{
                                                                                                                    if(t_sel==28){
                                                                                                                        t_fout="28th";
                                                                                                                    }else{
                                                                                                                        if(t_sel==29){
                                                                                                                            t_fout="29th";
                                                                                                                        }else{
                                                                                                                            if(t_sel==30){
                                                                                                                                t_fout="30th";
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
                        }
                    }
                }
            }
        }
        return t_fout;
    }
    public final int p_ScoreDisplay(){
        // Displayed score closes a sixth of the gap per frame in integer steps, snapping within 6:
        // 0 toward 300 shows 50, then 91.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6)
            m_ShowScore=m_Score;
        if(m_ScreenshotMode==1){
        }else{
            p_ResetDraw();
            p_SetCol(100.0f,255.0f,100.0f,0.4f);
            p_SetSize(2.0f,-3717.0f);
            p_Text((float)bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,0.4f);
            // find the high score table position the current score would reach
            m_a=10;
            m_b = m_High[(m_GameType-1)*10+9];
            for(m_m=9;m_m>=1;m_m=m_m+-1){
                // Empty entries count as beaten; index 0 is never tested, so the shown rank is at
                // least 1st, and 11th if nothing is beaten.
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=(m_m-1);
                    m_b = m_High[(m_GameType-1)*10+(m_m-1)];
                }
            }
            p_SetSize(1.0f,-3717.0f);
            p_Text((float)bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_x=(int)((float)bb_.g_jscrw/2.0f+64.0f);
            p_SetSize(0.75f,-3717.0f);
            // One icon per count held in m_plr[99], 16 px apart right of centre.
            for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
                m_x+=16;
                p_DrawImg(97,(float)(m_x),24.0f,11.0f);
            }
            p_ResetDraw();
        }
        return 0;
    }
    
    public final int p_Game(){
        // Background hue cycles once per 90 seconds, three sines 120 degrees apart between 0 and
        // 80.
        float t_ang=(float)bb_app.g_Millisecs()/250.0f%360.0f;
        p_DoBG((int)(40.0f +(40.0f *(float)Math.sin(t_ang * bb_std_lang.D2R))),(int)(40.0f +(40.0f *(float)Math.sin((120.0f+t_ang) * bb_std_lang.D2R))),(int)(40.0f +(40.0f *(float)Math.sin((240.0f+t_ang) * bb_std_lang.D2R))),-123.0f);
        // The camera closes an eighth of the gap to its target per frame.
        m_dx=(m_scrx-m_aimx)/8.0f;
        m_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=m_dx;
        m_scry-=m_dy;
        p_AnalogueControl();
        p_DoParticles(1.0f);
        p_ResetDraw();
        // pick the nearest resting ball within 24 pixels of the player
        m_c=0;
        m_d=24*24;
        m_a=0;
        for(m_n=1;m_n<=m_plr[400];m_n=m_n+1){
            m_i=m_n*10;
            m_plr[m_i + 1]+=m_plr[m_i + 3];
            m_plr[m_i + 2]+=m_plr[m_i + 4];
            // Balls stay 8 px inside the screen; the velocity sign is forced away from the wall
            // rather than flipped, so a ball cannot stick there.
            if(m_plr[m_i + 1]<8.0f){
                m_plr[m_i + 1]=8.0f;
                m_plr[m_i + 3]=bb_math.g_Abs2(m_plr[m_i + 3]);
            }
            if(m_plr[m_i + 2]<8.0f){
                m_plr[m_i + 2]=8.0f;
                m_plr[m_i + 4]=bb_math.g_Abs2(m_plr[m_i + 4]);
            }
            if(m_plr[m_i + 1]>(float)bb_.g_jscrw-8.0f){
                m_plr[m_i + 1]=(float)bb_.g_jscrw-8.0f;
                m_plr[m_i + 3]=-bb_math.g_Abs2(m_plr[m_i + 3]);
            }
            if(m_plr[m_i + 2]>(float)bb_.g_jscrh-8.0f){
                m_plr[m_i + 2]=(float)bb_.g_jscrh-8.0f;
                m_plr[m_i + 4]=-bb_math.g_Abs2(m_plr[m_i + 4]);
            }
            // Friction 0.96 per frame, and speeds under 0.2 become zero so balls come to rest.
            m_plr[m_i + 3]*=0.96f;
            m_plr[m_i + 4]*=0.96f;
            if(bb_math.g_Abs2(m_plr[m_i + 3])<0.2f){
                m_plr[m_i + 3]=0.0f;
            }
            if(bb_math.g_Abs2(m_plr[m_i + 4])<0.2f){
                m_plr[m_i + 4]=0.0f;
            }
            if(m_plr[m_i + 3]==0.0f && m_plr[m_i + 4]==0.0f){
                m_dx=m_plr[m_i + 1]-m_plr[1];
                m_dy=m_plr[m_i + 2]-m_plr[2];
                m_f=(int)(m_dx*m_dx+m_dy*m_dy);
                if(m_f<m_d){
                    m_d=m_f;
                    m_c=m_i;
                    // Aim angle from atan2(-dx,dy); the kick below turns it back into a direction
                    // from player to ball.
                    m_a=(int)((float)(Math.atan2(-m_dx,m_dy)*bb_std_lang.R2D));
                }
            }
            p_DrawImg(1,m_plr[m_i + 1],m_plr[m_i + 2],4.0f);
        }
        // Full control moves 3 px per frame; movement stops while the game is over or the death
        // timer runs.
        m_dx=m_ControlX*3.0f;
        m_dy=m_ControlY*3.0f;
        if(m_EndofGame!=0 || m_plr[451]!=0.0f){
            m_dx=0.0f;
            m_dy=0.0f;
        }
        if(m_plr[1]<8.0f && m_dx<0.0f)
            m_dx=0.0f;
        if(m_plr[2]<8.0f && m_dy<0.0f)
            m_dy=0.0f;
        if(m_plr[1]>(float)bb_.g_jscrw-8.0f && m_dx>0.0f)
            m_dx=0.0f;
        if(m_plr[2]>(float)bb_.g_jscrh-8.0f && m_dy>0.0f)
            m_dy=0.0f;
        // Facing is 0 up, 1 right, 2 down, 3 left, changed only when motion is mostly on one axis.
        if(m_dx<-1.0f && bb_math.g_Abs2(m_dy)<1.0f)
            m_plr[3]=3.0f;
        if(m_dx>1.0f && bb_math.g_Abs2(m_dy)<1.0f)
            m_plr[3]=1.0f;
        if(m_dy<-1.0f && bb_math.g_Abs2(m_dx)<1.0f)
            m_plr[3]=0.0f;
        if(m_dy>1.0f && bb_math.g_Abs2(m_dx)<1.0f)
            m_plr[3]=2.0f;
        // Movement under 0.7 px per axis counts as standing, which also resets the walk bob.
        if(bb_math.g_Abs2(m_dx)<0.7f && bb_math.g_Abs2(m_dy)<0.7f){
            m_dx=0.0f;
            m_dy=0.0f;
            m_plr[5]=0.0f;
        }
        m_plr[1]+=m_dx;
        m_plr[2]+=m_dy;
        m_plr[5]=(m_plr[5]+bb_math.g_Abs2(m_dx+m_dy)*8.0f)%360.0f;
        p_ResetDraw();
        m_s=(int)(m_plr[3]);
        m_plr[8]-=1.0f;
        if(m_plr[8]<0.0f)
            m_plr[8]=0.0f;
        // Kick timer picks a frame row of 7: right after a kick (20) it gives row 3, so frame is
        // facing+21.
        m_t=(int)(m_plr[8]/3.0f);
        if(m_t>3)
            m_t=3;
        if(m_t<0)
            m_t=0;
        m_s+=m_t*7;
        if(m_c>0){
            // Aim marker cycles frames 11 to 13 every 130 ms, placed 32 px toward the ball.
            m_t=bb_math.g_Abs(bb_app.g_Millisecs()/130)%3+11;
            if(m_t<11)
                m_t=11;
            if(m_t>13)
                m_t=13;
            p_SetRot((float)(m_a+180));
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(1,m_plr[1]+(float)Math.sin((m_a+180) * bb_std_lang.D2R)*32.0f,m_plr[2]-(float)Math.cos((m_a+180) * bb_std_lang.D2R)*32.0f,(float)(m_t));
            p_SetSize(1.0f,-3717.0f);
        }
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetRot((float)Math.sin(m_plr[5] * bb_std_lang.D2R)*8.0f);
        if(m_EndofGame==0 && m_plr[451]==0.0f)
            p_DrawImg(1,m_plr[1],m_plr[2],(float)(m_s));
        // Once started, the death timer counts up and ends the game at 60 frames.
        if(m_plr[451]>0.0f)
            m_plr[451]+=1.0f;
        if(m_plr[451]==60.0f)
            m_EndofGame=1;
        if(m_EndofGame!=0 || m_plr[451]>0.0f){
            for(m_e=0;m_e<=0;m_e=m_e+1){
                // The inner loop runs once: one particle per frame for the first 30 frames of
                // dying.
                if(m_plr[451]<30.0f)
                    p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.5f,1.5f));
            }
            if(p_Rand(0.0f,2.0f)==0){
                p_ThrowParticle(m_plr[1]+bb_random.g_Rnd2(-32.0f,32.0f),m_plr[2]+bb_random.g_Rnd2(-32.0f,32.0f),90,9,-3717.0f,-3717.0f);
            }
        }
        // A kick sends the ball at 12 px per frame away from the player and resets its kill count.
        if((p_PlayKey(10,1,0)!=0 || m_mdAll>0) && m_c>0 && m_plr[451]==0.0f){
            m_plr[m_c + 3]=-(float)Math.sin((m_a) * bb_std_lang.D2R)*12.0f;
            m_plr[m_c + 4]=(float)Math.cos((m_a) * bb_std_lang.D2R)*12.0f;
            m_plr[m_c + 8]=0.0f;
            m_plr[8]=20.0f;
            p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
        }
        m_plr[350]-=1.0f;
        if(m_plr[350]<0.0f)
            p_Spawn();
        p_ResetDraw();
        for(m_n=0;m_n<=100;m_n=m_n+1){
            // Dying enemies (11 to 13) spin and fade over 120 frames, then free their slot.
            if(m_obj[m_n*10]>10.0f && m_obj[m_n*10]<20.0f){
                m_i=m_n*10;
                m_obj[m_i + 5]=(m_obj[m_i + 5]+m_obj[m_i + 6])%360.0f;
                m_obj[m_i + 7]-=1.0f;
                m_dx=m_obj[m_i + 7]/120.0f;
                if(m_dx<0.0f)
                    m_dx=0.0f;
                if(m_dx>1.0f)
                    m_dx=1.0f;
                p_Alpha(m_dx);
                p_SetRot(m_obj[m_i + 5]);
                // Dying frame: type 11 gives (1+3)*7+2 = 30.
                m_f=(int)(m_obj[m_i]-10.0f+3.0f);
                m_f*=7;
                p_DrawImg(1,m_obj[m_i + 1],m_obj[m_i + 2],(float)(m_f+2));
                if(m_obj[m_i + 7]<0.0f)
                    m_obj[m_i]=0.0f;
            }
            if(m_obj[m_n*10]>0.0f && m_obj[m_n*10]<10.0f){
                m_i=m_n*10;
                m_d=2;
                p_Alpha(1.0f);
                // Walk speed is 0.6, 0.8 or 1.0 times the enemy's speed for game types 1 to 3.
                m_dx=m_obj[m_i + 9]*0.6f;
                if(m_GameType==2){
                    m_dx=m_obj[m_i + 9]*0.8f;
                }
                if(m_GameType==3){
                    m_dx=m_obj[m_i + 9]*1.0f;
                }
                // Moves toward the target on each axis beyond 10 px; the last direction that moved
                // sets the facing.
                if(m_obj[m_i + 2]>m_obj[m_i + 4]+10.0f){
                    m_obj[m_i + 2]-=m_dx;
                    m_d=0;
                    m_obj[m_i + 5]+=3.0f;
                }
                if(m_obj[m_i + 1]<m_obj[m_i + 3]-10.0f){
                    m_obj[m_i + 1]+=m_dx;
                    m_d=1;
                    m_obj[m_i + 5]+=3.0f;
                }
                if(m_obj[m_i + 2]<m_obj[m_i + 4]-10.0f){
                    m_obj[m_i + 2]+=m_dx;
                    m_d=2;
                    m_obj[m_i + 5]+=3.0f;
                }
                if(m_obj[m_i + 1]>m_obj[m_i + 3]+10.0f){
                    m_obj[m_i + 1]-=m_dx;
                    m_d=3;
                    m_obj[m_i + 5]+=3.0f;
                }
                m_obj[m_i + 6]=(float)(m_d);
                m_obj[m_i + 5]=m_obj[m_i + 5]%360.0f;
                // About 2 percent of frames retarget the player's current position.
                if(bb_random.g_Rnd2(0.0f,100.0f)<2.0f){
                    m_obj[m_i + 3]=m_plr[1];
                    m_obj[m_i + 4]=m_plr[2];
                }
                p_SetRot((float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R)*8.0f);
                m_f=(int)(m_obj[m_i]+3.0f);
                m_f*=7;
                p_DrawImg(1,m_obj[m_i + 1],m_obj[m_i + 2],(float)(m_f+m_obj[m_i + 6]));
                // Touching within 12 px starts the death timer once, with a sound and the music
                // stopped.
                if(bb_math.g_Abs2(m_plr[1]-m_obj[m_i + 1])<12.0f && bb_math.g_Abs2(m_plr[2]-m_obj[m_i + 2])<12.0f){
                    if(m_plr[451]==0.0f){
                        m_plr[451]=1.0f;
                        p_PlaySFX(6,1.0f,1.0f,0.0f);
                        p_StopTune();
                    }
                }
                for(m_e=1;m_e<=m_plr[400];m_e=m_e+1){
                    // A ball kills only while moving (summed speed above 0.3) and within 16 px;
                    // the type check stops a second ball scoring the same enemy this frame.
                    m_s=(int)((bb_math.g_Abs2(m_plr[m_e*10 + 3])+bb_math.g_Abs2(m_plr[m_e*10 + 4]))*10);
                    if(m_s>3 && m_obj[m_i]<10.0f){
                        if(bb_math.g_Abs2(m_plr[m_e*10 + 1]-m_obj[m_i + 1])<16.0f && bb_math.g_Abs2(m_plr[m_e*10 + 2]-m_obj[m_i + 2])<16.0f){
                            m_plr[m_e*10 + 8]+=1.0f;
                            // Kills from one kick score 50 times the ball's count: 50, then 100,
                            // then 150.
                            m_p=(int)(m_plr[m_e*10 + 8])*50;
                            p_Gimme(m_p,m_obj[m_i + 1],m_obj[m_i + 2]);
                            m_obj[m_i]+=10.0f;
                            m_obj[m_i + 6]=bb_random.g_Rnd2(-8.0f,8.0f);
                            m_obj[m_i + 7]=120.0f;
                            p_PlaySFX(p_Rand(3.0f,5.0f),bb_random.g_Rnd2(0.8f,1.4f),1.0f,0.0f);
                            for(m_g=0;m_g<=3;m_g=m_g+1){
                                p_ThrowParticle(m_obj[m_i + 1]+bb_random.g_Rnd2(-32.0f,32.0f),m_obj[m_i + 2]+bb_random.g_Rnd2(-32.0f,32.0f),90,9,-3717.0f,-3717.0f);
                            }
                        }
                    }
                }
            }
        }
        p_ResetDraw();
        p_ScoreDisplay();
        return 0;
    }
	/**
	 * Queues the image and returns 1 if any touching finger is inside its box while the pointer is
	 * down; box size is the stored frame size times m_J_RetinaD and scale.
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
	/**
	 * Stores the end point where rectangles store size; p_OnRender draws between the two points.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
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
		// -123 keeps the background easing toward its current colour without changing the target.
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Overlay darkens as the panel slides in; alpha is |m_PausedIn| over 80 percent of the
		// screen height.
		p_SetCol(.0f,.0f,.0f,(float)bb_math.g_Abs(m_PausedIn)/((float)(bb_.g_jscrh)*.8f));
		p_Rect(.0f,.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
		// Slides 24 px per frame toward half the screen height, or back to -64; once below -32 on
		// the way out, play resumes.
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
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=(float)(bb_.g_jscrw)/2.0f+96.0f;
		float t_fy=(float)(bb_.g_jscrh)/2.0f;
		float t_fd=(float)(bb_.g_jscrh)*.45f;
		if((float)(bb_.g_jscrw-96)*.45f<t_fd){
			t_fd=(float)(bb_.g_jscrw-96)*.45f;
		}
		// The trail head follows a large circle plus a smaller one turning at m_PausePulse degrees
		// per frame; up and down change its size, left and right its speed.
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
		// Draws 101 segments, each taking the next one's point, so the trail moves one step per
		// frame toward the head.
		do{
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
			// Overscan slider: 2.67 px per unit puts the 1 to 96 range across the 256 px track;
			// buttons 14 and 15 step by 16.
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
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
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Buttons slide with the panel: fully open, t_py is 0 and they sit at x 64.
		float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// Resume keeps m_Paused at 1 but sets the panel to slide out; the slide code clears
		// m_Paused when it is nearly gone.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,.5f,0.0f);
		}
		// m_PausedMenu marks keyboard focus: -1 quit, 0 resume, 1 options.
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
		m_x=(int)(64.0f-t_py);
		m_y=96;
		// Quit ends the round at once; m_EndReason -1 makes p_GameOver show "Quit Game".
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
		m_x=(int)(64.0f-t_py);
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
	/**
	 * Runs each play frame even when paused: opens the pause panel and draws the pause button.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		// Resetting m_MenuIn makes the menu slide in again after the round.
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The pause button is faint unless the game was started with the pointer.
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
			// "-1" replays the last tune; an empty name does nothing.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname+=".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0){
					// Music plays only in sound modes 1 and 3, at volume 1, 0.7, 0.4 or 0 for
					// levels 0 to 3.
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
		// Clears all five million cells on every new round.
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
		// Draws and discards 21 numbers after seeding.
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			bb_random.g_Rnd2(.0f,10.0f);
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
		// A new count is accepted only from 1 to 499; slots up to the count inclusive are set.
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
			m_Part[t_apart*10]=.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Clears entries 0 to 499, covering player, ball and timer slots.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=.0f;
		}
		return 0;
	}
	/**
	 * Clears every per-round store and state so a new round starts clean.
	 */
	public final int p_FlushGame(){
		p_ResetObj();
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
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
		int t_convex=0;
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			t_convex=1;
			// Keeps the order given only when the middle vertex is rightmost; otherwise stores the
			// vertices reversed.
			if(t_fx1>t_fx2 || t_fx3>t_fx2){
				t_convex=0;
			}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fx1;
				m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;
				m_sprt[m_sprtup+2]=t_fy3;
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
	public final int p_LoadGame(){
		// Mode 10 runs play from the next update on.
		m_GameMode=10;
		p_PlayTune("Xiphoids",1);
		p_FlushGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[3]=2.0f;
		// Eight balls 45 degrees apart on a 64 px ring around the player, or sixteen (22.5
		// degrees) in game type 1.
		m_plr[400]=8.0f;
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
		// First enemy arrives after 250, 50 or 10 frames for game types 1 to 3.
		m_plr[350]=250.0f;
		if(m_GameType==2){
			m_plr[350]=50.0f;
		}
		
		if(m_GameType==3){
			m_plr[350]=10.0f;
		}
		
		return 0;
	}
	/**
	 * Sets m_n to the first rank the score meets or beats (ties count, unlike p_LoadMenu) and
	 * returns its label; p_GameOver reads m_n after the call.
	 */
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			
			m_m=m_m+1;
		}
		if(m_n==1){
			t_fout="1st!";
		}else if(m_n==2){
			t_fout="2nd";
		}else if(m_n==3){
			t_fout="3rd";
		}else if(m_n==4){
			t_fout="4th";
		}else if(m_n==5){
			t_fout="5th";
		}else if(m_n==6){
			t_fout="6th";
		}else if(m_n==7){
			t_fout="7th";
		}else if(m_n==8){
			t_fout="8th";
		}else if(m_n==9){
			t_fout="9th";
		}else if(m_n==10){
			t_fout="10th";
		}
		
		return t_fout;
	}
	public final int p_GameOver(){
		// The end screen fades in as m_Ending grows, capped at 0.7 alpha at 28 frames.
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(1.0f+bb_.g_overscan)*2,bb_.g_jscrh+(1.0f+bb_.g_overscan)*2);
			}else if(bb_.g_FadeOutStyle==2){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				int t_cn=0;
				m_t=-12;
				m_b=12;
				if(m_GameMode>9){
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
					m_t = (int)(bb_app.g_Millisecs()/60)%20;
					t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800);
					int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800);
					int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800);
					int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800);
					m_J_A=t_floaty;
					// Alternate triangles use the squared alpha, giving stripes.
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
			// Bars and words slide 12 px per frame, stopping at 45 percent of the height.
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
		// In play m_Ending counts to 90, then mode 2 records the score and the fade runs back from
		// 75 at 2 per frame.
		if(m_GameMode==10){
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
	/**
	 * Queues the rectangle and hit-tests it generously: 6 px extra on the top and left, 12 px past
	 * the right and bottom.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f && m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Options panel: slides in while m_OptionsIn climbs to 30 in p_OnUpdate, and holds the main
	 * latches so screens beneath ignore input.
	 */
	public final int p_OptionBox(){
		this.p_ResetDraw();
		// On the bb_.g_isOuya platform corner markers show where the screen edges fall for
		// overscan setting.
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
		this.m_kdis=1;
		this.m_mdis=1;
		// No row acts until the panel is fully open.
		if(this.m_OptionsIn!=30){
			this.m_Okdis=1;
			this.m_Omdis=1;
		}
		this.p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// Panel offset is 24 px per step not yet taken, so closed it sits 720 px below.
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
		// Back acts like the cog and closes the panel with a save.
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
			this.p_Rect((float)(0.6f*(float)(bb_.g_jscrw)-132.0f+(float)(this.m_Set[14])*2.67f),(float)(this.m_y-8),8.0f,16.0f);
			if(this.p_MouseIn_Centered((float)(0.6f*(float)(bb_.g_jscrw)),(float)(this.m_y-8),256.0f,16.0f)!=0 && this.m_Omdis==0){
				this.m_Omdis=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			if(this.p_PlayKeyAll(14,1)!=0 && this.m_Okdis==0){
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
			bb_.g_overscan=(float)this.m_Set[14];
		}
		//Sound
		this.m_o=1;
		// Sound mode is set to 1 each frame the panel runs, a mode both effects and music accept.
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
		if(this.m_Set[6]<0 || this.m_Set[6]>3){
			this.m_Set[6]=0;
		}
		// Each activation cycles Loud, Normal, Quiet, OFF and back, matching the levels p_PlaySFX
		// and p_PlayTune read.
		if(this.m_a!=0 && this.m_Okdis==0 && this.m_Omdis==0){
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
		// Pointer latch releases when nothing is down; key latch releases once every action is
		// released below (16 and 17 always read as released).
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
		if(t_fs<10){
			// Names are zero-padded to three digits: 5 loads "sfx/005.wav", 42 loads
			// "sfx/042.wav".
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
		// Creates a blank image; the stored size is unscaled and the slot is remembered in
		// m_ToTileNum.
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		this.m_imgd[t_fi*3]=t_width;
		this.m_imgd[t_fi*3+1]=t_height;
		this.m_imgd[t_fi*3+2]=1;
		this.m_ToTileNum=t_fi;
		return 0;
	}
	//Loads one batch of assets per call and advances to the next step until all are loaded
	public final int p_Loader(){
		// Resolution is recomputed each step with the same rules as p_Reload.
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
			// The start jingle plays only on the first load, not after resize reloads.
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
			// After the last step m_J_Loader becomes 0; the menu dispatch in p_OnUpdate begins the
			// next frame.
			this.m_J_Loader=0;
			this.p_BankLoad();
		}
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		// The loading screen is redrawn each step.
		this.p_WaitStart(1);
		return 0;
	}
	/**
	 * Like p_Button but tests only the first finger.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		boolean t_success=false;
		this.p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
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
				// Banners slide in 16 px per frame from -160, hold, start sliding out at frame
				// 230, and clear after 240.
				this.m_x=0-this.m_w+this.m_BadgeTick[this.m_b]*16;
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
				// The badge icon shows only for ids below 64, the frame count of the badge sheet.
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
	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){
			p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			// Virtual button 19 comes from a key hit on most platforms and from pad button 14 on
			// the bb_.g_isOuya platform.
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
		// Lets pending asynchronous events, such as the request from p_GetURL, deliver their
		// callbacks.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/(float)10);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_yOscan=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// Pointer to virtual units is the inverse of the p_OnRender mapping: remove overscan, then
		// divide by scale.
		m_mx=(int)(((float)(bb_input.g_MouseX())-bb_.g_overscan)/m_scaleX);
		m_my=(int)(((float)(bb_input.g_MouseY())-t_yOscan)/m_scaleY);
		// On a fresh press the previous position is reset so a drag starts from zero motion.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// Touch arrays are rebuilt each update; any finger down also counts as the pointer being
		// down.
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
		// On the bb_.g_isOuya platform pointer input is ignored and keypad mode is forced.
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// In the menu, back closes the credits or badges panels; the options panel handles its own
		// back.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_kdis=1;
			m_mdis=1;
		}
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
			// Runs p_GameOver in the menu so the end fade can finish, and in play once the round
			// has ended.
			if((m_GameMode==1 || m_GameMode==2) || (m_GameMode==10 && m_EndofGame>0)){
				p_GameOver();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn=m_OptionsIn-1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn=m_OptionsIn+1;
			}
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			float t_BadgesInAim=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_BadgesInAim){
				m_BadgesIn-=(m_BadgesIn-t_BadgesInAim)/8.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_BadgesInAim)<8.0f){
					m_BadgesIn=t_BadgesInAim;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// Character input: one letter per button sets it held (2) and another releases it (0),
			// e.g. "W" holds button 0 and "E" releases it.
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_key=String.valueOf((char)(m_a));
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
		// Clears one-frame presses before the on-screen pad sets them again below, so each lasts
		// through exactly one dispatch.
		for(int t_k=0;t_k<=18;t_k=t_k+1){
			if(m_but[t_k]==1){
				m_but[t_k]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// Pad setting limits: centre at least 32 px inside the screen, size 8 to 25, i.e.
			// scale 0.8 to 2.5.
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
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// Arms sit 32 px times the pad scale from the centre and act only while unpaused.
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
				// While paused, one finger on the pad moves it there.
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
					// Two fingers resize it: each 16 px change in finger spread moves m_Set[12] by
					// one, in the opposite direction.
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
			// Two action buttons mirror the pad on the right.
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
			// Tilt is measured from a calibrated level and smoothed by a quarter per frame.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// The button stores the current tilt as the new level.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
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
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
		}
		// Banners are queued last so they draw over everything.
		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Ignores any request other than the one this object started; a non-empty reply sets
		// bb_.g_J_On_Able.
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
}
