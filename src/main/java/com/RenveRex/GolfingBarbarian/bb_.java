package com.RenveRex.GolfingBarbarian;

class bb_{
	// virtual screen size, written by c_MyApp.p_OnRender
	static float g_jscrw=640,g_jscrh=480;
	static float g_overscan=0;
	static int g_rawscrw=640,g_rawscrh=480;
	static int g_isOuya=0;
	static int g_UseHDImages=0;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	static int g_FadeOutStyle=2;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	// label and description of game types 1..3
	static String[] g_MenuSet={"Easy","16 balls, slow foes","Normal","8 balls, foes come sooner","Hard","8 balls, fast foes"};
	// scrolled by c_MyApp.p_Menu, which shows all but the last entry
	static String[] g_CreditText={"Design and code","RenveRex","Thanks for playing",""};
	static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
