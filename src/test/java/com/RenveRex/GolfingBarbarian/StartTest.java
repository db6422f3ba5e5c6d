/*
 * Checks startup and the loader: each listed image and sound is loaded, the jingle plays once and
 * the menu is reached. Resizing the host reruns the loader and rescales the virtual screen, and F1
 * toggles the debug overlay.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest{
	@Test
	void loaderLoadsEverythingPlaysTheJingleOnceAndReachesTheMenu() throws Exception{
		c_MyApp t_game=Play.start("");
		for(int t_i:new int[]{1,2,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull(t_game.m_img[t_i],"image "+t_i);
		}
		for(int t_s:new int[]{1,2,3,4,5,6,95,96,98,99}){
			assertNotNull(t_game.m_sfx[t_s],"sound "+t_s);
		}
		assertEquals(1,jingles(t_game));
		assertEquals(0,t_game.m_J_Loader);
		assertEquals(1,t_game.m_GameMode);
		// a text may end in a backslash
		int t_up=t_game.m_sprtup;
		t_game.p_Text(0.0f,0.0f,"C:\\",0.0f,1.0f,0);
		assertEquals(t_up+3*15,t_game.m_sprtup);
	}

	/**
	 * bb_audio.sound keeps each channel's last sound even after it stops, so this counts the
	 * channels the jingle was played on.
	 */
	static int jingles(c_MyApp t_game){
		int t_n=0;
		for(c_Sound t_s:bb_audio.sound){
			t_n+=t_s==t_game.m_sfx[96] ? 1 : 0;
		}
		return t_n;
	}

	@Test
	void resizingRunsTheLoaderAgainAndRescalesTheScreen() throws Exception{
		c_MyApp t_game=Play.start("");
		try{
			Host.width=960;
			Play.frames(1);
			assertEquals(1,t_game.m_J_Loader);
			Play.frames(20);
			assertEquals(0,t_game.m_J_Loader);
			// A 960x480 device keeps a width of 640, which gives a height of 480*640/960 = 320.
			assertEquals(640.0f,bb_.g_jscrw);
			assertEquals(320.0f,bb_.g_jscrh);
			assertEquals(1,t_game.m_GameMode);
		}finally{
			Host.width=640;
			Play.frames(20);
		}
		assertEquals(480.0f,bb_.g_jscrh);
	}

	@Test
	void f1TogglesTheDebugOverlay() throws Exception{
		c_MyApp t_game=Play.start("");
		Play.key(112);
		try{
			assertEquals(1,bb_.g_DebugMode);
			assertTrue(Play.text(t_game).contains(":1.0,1.0-"),Play.text(t_game));
		}finally{
			Play.key(112);
		}
		assertEquals(0,bb_.g_DebugMode);
		assertFalse(Play.text(t_game).contains(":1.0,1.0-"));
	}
}
