package com.RenveRex.GolfingBarbarian;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	public final int p_iCade(int t_fn)
	{
		// Any t_fn other than 0 or 1 does nothing.
		if (t_fn == 1)
		{
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls = 1;
			// Drain any characters already queued by the keyboard
			do
			{
				this.m_a = bb_input.g_GetChar();
			} while (!(this.m_a == 0));
		}
		if (t_fn == 0)
		{
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls = 0;
			// Clears button slots 0 to 18.
			for (int t_fr = 0; t_fr <= 18; t_fr = t_fr + 1)
			{
				this.m_but[t_fr] = 0;
			}
		}
		return 0;
	}
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge = new boolean[256];
	int[] m_Set = new int[25];
	int[] m_High = new int[150];
	/**
	 * Writes one '|'-terminated string: 25 settings and their checksum, 8 badge words and their
	 * checksum, then 8 score groups, each followed by its own checksum. The reading side must
	 * parse fields in this same order.
	 */
	public final int p_Save()
	{
		String t_out = "";
		int t_sum = 0;
		for (int t_fn = 0; t_fn <= 24; t_fn = t_fn + 1)
		{
			t_out += String.valueOf(this.m_Set[t_fn]) + "|";
			// Weighted by index, so Set[0] never changes the checksum. With Set[1]=3 and Set[2]=5
			// the sum is 3*1+5*2=13.
			t_sum += this.m_Set[t_fn] * t_fn;
		}
		t_out += String.valueOf(t_sum) + "|";
		t_sum = 0;
		for (int t_fw = 0; t_fw <= 7; t_fw = t_fw + 1)
		{
			int t_fv = 0;
			for (int t_fb = 0; t_fb <= 31; t_fb = t_fb + 1)
			{
				// Packs 32 badges per int, so badge 31 sets the sign bit and a word can be
				// negative. Badges 0 and 2 alone give 1+4=5.
				t_fv += (int)(this.m_Badge[t_fw * 32 + t_fb] ? 1 : 0) << t_fb;
			}
			t_out += String.valueOf(t_fv) + "|";
			// Plain int addition, so the badge checksum wraps on overflow.
			t_sum += t_fv;
		}
		t_out += String.valueOf(t_sum) + "|";
		t_sum = 0;
		c_StringStack t_buf = (new c_StringStack()).m_StringStack_new2();
		for (int t_fg = 0; t_fg <= 7; t_fg = t_fg + 1)
		{
			for (int t_fh = 0; t_fh <= 9; t_fh = t_fh + 1)
			{
				// Each step writes two scores side by side: index g*10+h, then index g*10+h+30.
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg * 10 + t_fh]));
				t_buf.p_Push7("|");
				// The weights differ for the two scores (h+4 and g+h+3), so swapping them changes
				// the checksum.
				t_sum += this.m_High[t_fg * 10 + t_fh] * (t_fh + 4);
				t_buf.p_Push7(String.valueOf(this.m_High[t_fg * 10 + t_fh + 30]));
				t_buf.p_Push7("|");
				t_sum += this.m_High[t_fg * 10 + t_fh + 30] * (t_fg + t_fh + 3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// The score checksum covers one group of 10 steps, not the whole table.
			t_sum = 0;
		}
		// Separators are pushed as separate items, so the join uses an empty delimiter.
		String t_result = t_buf.p_Join("");
		t_out += t_result;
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
		// Modes 10 and up come back paused, with PausedIn at half the screen height. Lower modes
		// come back unpaused.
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
		// The slow update rate applies while suspended. OnResume restores 60.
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
	int m_but[] = new int[20];
	public final int p_FullscreenFlip()
	{
		return 0;
	}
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
	 * Returns 1 if any binding for slot t_fn is held, else 0. Unknown t_fn values, controllers
	 * below -1, and an unhandled isOuya value all fall through to 0. Controller -1 reads only keys
	 * and the m_but slots, never the joystick.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		if (t_fController > -1)
		{
			if (bb_.g_iCadeControls == 0)
			{
				switch ((int)(t_fn))
				{
					case 0:
						// The stick counts only when t_fAllowStick is 1 and it is pushed past 0.4
						// either way. This gives a dead zone around centre.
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
					// Slot 98 has no iCade or keyboard-only case, so in those paths it returns 0.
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
			if (bb_.g_iCadeControls == 1)
			{
				switch ((int)(t_fn))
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
		if (t_fController == -1)
		{
			if (bb_.g_iCadeControls == 0)
			{
				switch ((int)(t_fn))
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
								// Returns the raw slot value, which need not be 0 or 1.
								return (this.m_but[19]);
							}
						}
						break;
				}
			}
			if (bb_.g_iCadeControls == 1)
			{
				switch ((int)(t_fn))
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
						// Returns the raw slot value, which need not be 0 or 1.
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
	 * Returns a count, not a flag. Each of controllers 0 to 3 also reads m_but, so one held
	 * on-screen slot alone yields 4. Callers should test for a value above 0.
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
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	public final int p_ResetDraw()
	{
		this.m_J_Scale_X = 1.0f;
		this.m_J_Scale_Y = 1.0f;
		this.m_J_Rot = 0.0f;
		// Colour channels run 0 to 255 and alpha runs 0 to 1.
		this.m_J_R = 255.0f;
		this.m_J_G = 255.0f;
		this.m_J_B = 255.0f;
		this.m_J_A = 1.0f;
		this.m_J_Blend = 1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		// Resets the clip to the full screen on every clear.
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = (float)bb_.g_jscrw;
		this.m_J_ClipD = (float)bb_.g_jscrh;
		// Passing -3717 or less for red keeps the previous clear colour.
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
	int m_sprtup;
	int m_a;
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa)
	{
		// Passing -123 or less for a channel keeps its current target.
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
		// Each call closes one eighth of the gap to the target. From 0 toward 80 the value goes
		// 10, then 17.5.
		this.m_bgr = this.m_bgr - (this.m_bgr - this.m_bgraim) / 8.0f;
		this.m_bgg = this.m_bgg - (this.m_bgg - this.m_bggaim) / 8.0f;
		this.m_bgb = this.m_bgb - (this.m_bgb - this.m_bgbaim) / 8.0f;
		// -123 must become 1 before clamping, or the clamp would turn it into 0.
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
		// A single size scales both axes. A t_fy of -3717 or less leaves Y equal to X.
		this.m_J_Scale_Y = t_fx;
		if (t_fy > -3717.0f)
		{
			this.m_J_Scale_Y = t_fy;
		}
		return 0;
	}
}
