package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0,m_n=0;
    int[] m_High=new int[150];
    int m_a=0,m_e=0,m_ScreenshotMode=0;
    int m_mdAll=0;
    float m_dx=0.0f;
    int m_g=0,m_t=0,m_s=0,m_m=0,m_x=0,m_d=0;
    float m_dy=.0f;
    float[] m_plr=new float[512];
    int m_Score=0;
    float m_scrx=.0f,m_aimx=.0f,m_scry=.0f,m_aimy=.0f,m_ControlX=.0f,m_ControlY=.0f;
    float[] m_Part=new float[5100];
    int m_c=0,m_i=0,m_f=0,m_EndofGame=0;
    float[] m_obj=new float[5100];
    int m_p=0,m_ShowScore=0,m_b=0;
    /**
     * This fills one 10-float record at the slot p_FreeParticle returns, or drops the particle if
     * that is negative. The layout is: type, x, y, drift x, drift y, random angle, spin, life+1,
     * ink, left.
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
        // The score value goes in the particle's "left" slot, with an upward drift of 0.25.
        p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
        return 0;
    }
    /**
     * Returns the ordinal label for 1 to 30; any other value yields an empty string.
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
        // The shown score closes 1/6 of the gap per call using integer division. Easing from 0
        // toward 600 it shows 100, then 183. A gap under 6 would divide to 0 and stall, which is
        // why it snaps.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6)
            m_ShowScore=m_Score;
        // Screenshot mode hides the HUD, but the shown score above still keeps easing.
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
            // Each game type owns 10 entries in m_High, best first, so m_GameType must be 1 to 15.
            // By default the 10th entry is the target, labelled "11th".
            m_b = m_High[(m_GameType-1)*10+9];
            // The loop never breaks, so the lowest index the score beats wins, and an empty entry
            // (0) counts as beaten. Beating entry 1 shows "1st" with entry 0 as the target; entry
            // 0 itself is never compared.
            for(m_m=9;m_m>=1;m_m=m_m+-1){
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
            // One icon is drawn per unit of m_plr[99], 16 px apart, starting 80 px right of
            // centre.
            for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
                m_x+=16;
                p_DrawImg(97,(float)(m_x),24.0f,11.0f);
            }
            p_ResetDraw();
        }
        return 0;
    }
    
    public final int p_Game(){
        // Three sine waves 120 degrees apart, each ranging 0..80, cycle the background colour once
        // every 90 s (360 * 250 ms).
        float t_ang=(float)bb_app.g_Millisecs()/250.0f%360.0f;
        p_DoBG((int)(40.0f +(40.0f *(float)Math.sin(t_ang * bb_std_lang.D2R))),(int)(40.0f +(40.0f *(float)Math.sin((120.0f+t_ang) * bb_std_lang.D2R))),(int)(40.0f +(40.0f *(float)Math.sin((240.0f+t_ang) * bb_std_lang.D2R))),-123.0f);
        // The camera moves 1/8 of the remaining distance toward the aim point each frame.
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
        // Ball n lives at m_plr[n*10+1..+8]: position, velocity and hit count. Slots 1 to 8 belong
        // to the player. With 45 or more balls, a record would reach m_plr[451], the death
        // counter.
        for(m_n=1;m_n<=m_plr[400];m_n=m_n+1){
            m_i=m_n*10;
            m_plr[m_i + 1]+=m_plr[m_i + 3];
            m_plr[m_i + 2]+=m_plr[m_i + 4];
            // Walls sit 8 px inside the screen. The velocity sign is forced inward so a ball
            // pushed past an edge cannot flip back and forth.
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
            m_plr[m_i + 3]*=0.96f;
            m_plr[m_i + 4]*=0.96f;
            // Snapping small speeds to exactly zero is what lets a ball count as resting below.
            // Friction of 0.96 alone would never reach zero.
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
                    // This is the angle in degrees from the player to the ball, shared by the aim
                    // marker and the kick.
                    m_a=(int)((float)(Math.atan2(-m_dx,m_dy)*bb_std_lang.R2D));
                }
            }
            p_DrawImg(1,m_plr[m_i + 1],m_plr[m_i + 2],4.0f);
        }
        m_dx=m_ControlX*3.0f;
        m_dy=m_ControlY*3.0f;
        // The player cannot walk once the game has ended or the death counter has started.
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
        // Facing only changes when movement is mostly along one axis, so diagonal movement keeps
        // the last facing.
        if(m_dx<-1.0f && bb_math.g_Abs2(m_dy)<1.0f)
            m_plr[3]=3.0f;
        if(m_dx>1.0f && bb_math.g_Abs2(m_dy)<1.0f)
            m_plr[3]=1.0f;
        if(m_dy<-1.0f && bb_math.g_Abs2(m_dx)<1.0f)
            m_plr[3]=0.0f;
        if(m_dy>1.0f && bb_math.g_Abs2(m_dx)<1.0f)
            m_plr[3]=2.0f;
        // In the dead zone, small stick input stops the player and resets the walk wobble.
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
        m_t=(int)(m_plr[8]/3.0f);
        if(m_t>3)
            m_t=3;
        if(m_t<0)
            m_t=0;
        // The frame is facing (0 up, 1 right, 2 down, 3 left) plus 7 per kick stage. The kick
        // timer starts at 20 and gives stage 3 while it is 9 or more, then stages 2, 1 and 0.
        m_s+=m_t*7;
        if(m_c>0){
            m_t=bb_math.g_Abs(bb_app.g_Millisecs()/130)%3+11;
            if(m_t<11)
                m_t=11;
            if(m_t>13)
                m_t=13;
            p_SetRot((float)(m_a+180));
            p_SetSize(0.5f,-3717.0f);
            // The marker is drawn 32 px from the player toward the ball, because sin(m_a+180)
            // equals -sin(m_a). Its frame cycles 11, 12, 13 every 130 ms.
            p_DrawImg(1,m_plr[1]+(float)Math.sin((m_a+180) * bb_std_lang.D2R)*32.0f,m_plr[2]-(float)Math.cos((m_a+180) * bb_std_lang.D2R)*32.0f,(float)(m_t));
            p_SetSize(1.0f,-3717.0f);
        }
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetRot((float)Math.sin(m_plr[5] * bb_std_lang.D2R)*8.0f);
        if(m_EndofGame==0 && m_plr[451]==0.0f)
            p_DrawImg(1,m_plr[1],m_plr[2],(float)(m_s));
        // m_plr[451] is 0 while alive. Contact sets it to 1, after which it rises by one per
        // frame. At exactly 60 the game ends, and since it keeps counting past 60, that test fires
        // only once.
        if(m_plr[451]>0.0f)
            m_plr[451]+=1.0f;
        if(m_plr[451]==60.0f)
            m_EndofGame=1;
        if(m_EndofGame!=0 || m_plr[451]>0.0f){
            for(m_e=0;m_e<=0;m_e=m_e+1){
                // Particles burst only during the first 30 frames of dying.
                if(m_plr[451]<30.0f)
                    p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.5f,1.5f));
            }
            if(p_Rand(0.0f,2.0f)==0){
                p_ThrowParticle(m_plr[1]+bb_random.g_Rnd2(-32.0f,32.0f),m_plr[2]+bb_random.g_Rnd2(-32.0f,32.0f),90,9,-3717.0f,-3717.0f);
            }
        }
        // A kick needs a resting ball in range and a living player.
        if((p_PlayKey(10,1,0)!=0 || m_mdAll>0) && m_c>0 && m_plr[451]==0.0f){
            // With m_a = atan2(-dx, dy), -sin(m_a) equals dx/r and cos(m_a) equals dy/r. The ball
            // therefore leaves at speed 12 along the player-to-ball line; a ball directly to the
            // right gets velocity (12, 0).
            m_plr[m_c + 3]=-(float)Math.sin((m_a) * bb_std_lang.D2R)*12.0f;
            m_plr[m_c + 4]=(float)Math.cos((m_a) * bb_std_lang.D2R)*12.0f;
            // Clearing the ball's hit count restarts its combo, so the first enemy hit after each
            // kick is worth 50 again.
            m_plr[m_c + 8]=0.0f;
            m_plr[8]=20.0f;
            p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
        }
        // The spawn timer counts down by one per frame, and p_Spawn runs once it drops below 0.
        m_plr[350]-=1.0f;
        if(m_plr[350]<0.0f)
            p_Spawn();
        p_ResetDraw();
        // Object records are 10 floats at n*10, with slot 0 as the type: 0 free, 1..9 live, 11..19
        // dying.
        for(m_n=0;m_n<=100;m_n=m_n+1){
            if(m_obj[m_n*10]>10.0f && m_obj[m_n*10]<20.0f){
                m_i=m_n*10;
                m_obj[m_i + 5]=(m_obj[m_i + 5]+m_obj[m_i + 6])%360.0f;
                m_obj[m_i + 7]-=1.0f;
                // Alpha fades from 1 to 0 over the 120-frame life; once the life drops below 0,
                // the slot is freed.
                m_dx=m_obj[m_i + 7]/120.0f;
                if(m_dx<0.0f)
                    m_dx=0.0f;
                if(m_dx>1.0f)
                    m_dx=1.0f;
                p_Alpha(m_dx);
                p_SetRot(m_obj[m_i + 5]);
                // This uses the same sprite row as the live type, column 2.
                m_f=(int)(m_obj[m_i]-10.0f+3.0f);
                m_f*=7;
                p_DrawImg(1,m_obj[m_i + 1],m_obj[m_i + 2],(float)(m_f+2));
                if(m_obj[m_i + 7]<0.0f)
                    m_obj[m_i]=0.0f;
            }
            if(m_obj[m_n*10]>0.0f && m_obj[m_n*10]<10.0f){
                m_i=m_n*10;
                m_d=2;
                // A dying object drawn earlier in this loop may have lowered alpha.
                p_Alpha(1.0f);
                m_dx=m_obj[m_i];
                m_dx=m_obj[m_i + 9]*0.6f;
                // Speed is slot 9 scaled by 0.6, 0.8 or 1.0 according to game type.
                if(m_GameType==2){
                    m_dx=m_obj[m_i + 9]*0.8f;
                }
                if(m_GameType==3){
                    m_dx=m_obj[m_i + 9]*1.0f;
                }
                // The enemy steps toward its target (slots 3 and 4) with a 10 px tolerance. Later
                // checks override the direction, so a diagonal move shows left or right, and
                // standing still shows 2.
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
                // There is about a 2% chance per frame to retarget to the player's current
                // position.
                if(bb_random.g_Rnd2(0.0f,100.0f)<2.0f){
                    m_obj[m_i + 3]=m_plr[1];
                    m_obj[m_i + 4]=m_plr[2];
                }
                p_SetRot((float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R)*8.0f);
                m_f=(int)(m_obj[m_i]+3.0f);
                m_f*=7;
                // The frame is (type+3)*7 plus direction.
                p_DrawImg(1,m_obj[m_i + 1],m_obj[m_i + 2],(float)(m_f+m_obj[m_i + 6]));
                // Overlapping within 12 px on both axes starts dying. The m_plr[451] check stops
                // the sound and tune stop from repeating.
                if(bb_math.g_Abs2(m_plr[1]-m_obj[m_i + 1])<12.0f && bb_math.g_Abs2(m_plr[2]-m_obj[m_i + 2])<12.0f){
                    if(m_plr[451]==0.0f){
                        m_plr[451]=1.0f;
                        p_PlaySFX(6,1.0f,1.0f,0.0f);
                        p_StopTune();
                    }
                }
                for(m_e=1;m_e<=m_plr[400];m_e=m_e+1){
                    // Speed is (|vx|+|vy|)*10 truncated, so a ball only scores while |vx|+|vy| is
                    // at least 0.4. A ball resting on an enemy does nothing.
                    m_s=(int)((bb_math.g_Abs2(m_plr[m_e*10 + 3])+bb_math.g_Abs2(m_plr[m_e*10 + 4]))*10);
                    if(m_s>3){
                        if(bb_math.g_Abs2(m_plr[m_e*10 + 1]-m_obj[m_i + 1])<16.0f && bb_math.g_Abs2(m_plr[m_e*10 + 2]-m_obj[m_i + 2])<16.0f){
                            m_plr[m_e*10 + 8]+=1.0f;
                            // Points grow with each enemy the same ball hits since its last kick:
                            // 50, then 100, then 150.
                            m_p=(int)(m_plr[m_e*10 + 8])*50;
                            p_Gimme(m_p,m_obj[m_i + 1],m_obj[m_i + 2]);
                            // Adding 10 moves a live type 1..9 into the dying range 11..19. From
                            // here on, slots 6 and 7 mean spin speed and fade counter instead of
                            // direction.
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
}
