/*
 * Each test turns on one device flag in bb_, starts a game and feeds that device's input (touches,
 * tilt, typed letters or joystick hits), then reads the game's fields. The flags and the input are
 * static, so reset() clears them after every test.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Each device's global is set as a build for that device would set it.
class DeviceTest{
	@AfterEach
	void reset(){
		bb_.g_OnScreenControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_iCadeControls=0;
		bb_.g_isOuya=0;
		bb_.g_overscan=0;
		bb_input.accelX=0;
		bb_input.touchDown[1]=false;
		Play.touch(0,0,0,false);
	}

	/**
	 * The sprite list holds 15 values per sprite with the image first, and m_sprtup is its used
	 * length.
	 */
	static int drawn(c_MyApp t_game,int t_image){
		int t_n=0;
		for(int t_i=0;t_i<t_game.m_sprtup;t_i+=15){
			t_n+=t_game.m_sprt[t_i]==t_image ? 1 : 0;
		}
		return t_n;
	}

	@Test
	void onScreenControlsMoveAndKick() throws Exception{
		bb_.g_OnScreenControls=1;
		c_MyApp t_game=PlayTest.game("");
		Play.frames(1);
		assertEquals(7,drawn(t_game,94));
		float t_x=t_game.m_plr[1];
		// the pad's left button, 32 left of its centre at (64, 416)
		Play.touch(0,32,416,true);
		Play.frames(10);
		Play.touch(0,32,416,false);
		Play.frames(1);
		assertTrue(t_game.m_plr[1]<t_x-5,"moved left: "+t_game.m_plr[1]);
		// the first right-hand button, at (600, 392)
		Play.touch(0,600,392,true);
		Play.frames(1);
		assertEquals(1,t_game.m_but[10]);
		Play.touch(0,600,392,false);
	}

	@Test
	void whilePausedOneFingerDragsThePadAndTwoResizeIt() throws Exception{
		bb_.g_OnScreenControls=1;
		c_MyApp t_game=PlayTest.game("");
		// While paused, one finger drags the pad: its centre fields m_Set[10] and m_Set[11] follow
		// the finger, with m_Set[10] moving from its default of 64 to 80.
		Play.key(Play.ESC);
		Play.touch(0,80,400,true);
		Play.frames(2);
		assertEquals(80,t_game.m_Set[10]);
		assertEquals(80,t_game.m_Set[11]);
		// A second finger moves from 160 to 192 away from the first, and the size m_Set[12] is
		// expected to go from its default of 10 to 12, which is 10*192/160.
		Play.touch(1,240,400,true);
		Play.frames(1);
		Play.touch(1,272,400,true);
		Play.frames(1);
		assertEquals(12,t_game.m_Set[12]);
	}

	@Test
	void theTiltMarkerFollowsTheTiltAndItsButtonLevelsIt() throws Exception{
		bb_.g_AccelerometerControls=1;
		c_MyApp t_game=Play.start("");
		// After 30 frames at .5 tilt the marker reads .5. The level button at (24, 456) stores
		// that tilt as m_J_AX_Level, and after that the same tilt reads about 0.
		bb_input.accelX=.5f;
		Play.frames(30);
		assertEquals(.5f,t_game.m_J_AXU);
		Play.tap(24,456);
		assertEquals(.5f,t_game.m_J_AX_Level);
		Play.frames(30);
		assertEquals(0,t_game.m_J_AXU,1e-6);
	}

	@Test
	void iCadeLetterPairsHoldAndReleaseButtonsUntilSuspended() throws Exception{
		bb_.g_iCadeControls=1;
		c_MyApp t_game=Play.start("");
		// Typing 'w' holds button 0, which reads 2 after two frames, and moves the menu selection
		// to item 0; 'e' lets go of it. A 'w' still held at suspend is cleared along with the
		// iCade flag.
		bb_input.type('w');
		Play.frames(2);
		assertEquals(2,t_game.m_but[0]);
		assertEquals(0,t_game.m_MenuSelect);
		bb_input.type('e');
		Play.frames(1);
		assertEquals(0,t_game.m_but[0]);
		bb_input.type('w');
		Play.frames(1);
		Host.suspend();
		assertEquals(0,bb_.g_iCadeControls);
		assertEquals(0,t_game.m_but[0]);
	}

	@Test
	void onAConsoleTheSavedOverscanLoadsAndButtonsChangeItInSteps() throws Exception{
		bb_.g_isOuya=1;
		int[] t_set=new int[25];
		t_set[5]=1;
		t_set[14]=32;
		c_MyApp t_game=Play.start(Play.state(t_set));
		assertEquals(32.0f,bb_.g_overscan);
		Play.key(Play.LEFT);
		Play.key(Play.FIRE);
		Play.frames(30);
		assertTrue(Play.text(t_game).contains("Overscan"));
		// Key 66 is expected to lower the overscan from 32 to 16, and two more presses leave it at
		// 1; seven presses of key 78 then raise it to 96.
		Play.key(66);
		assertEquals(16.0f,bb_.g_overscan);
		Play.key(66);
		Play.key(66);
		assertEquals(1.0f,bb_.g_overscan);
		for(int t_i=0;t_i<7;t_i++){
			Play.key(78);
		}
		assertEquals(96.0f,bb_.g_overscan);
		assertEquals(1,t_game.m_OptionsOn);
	}

	@Test
	void onAConsoleBackOpensTheQuitScreenFireReturnsAndOtherButtonsQuit() throws Exception{
		bb_.g_isOuya=1;
		c_MyApp t_game=Play.start("");
		// A hit on joystick 0's button 14 opens the quit screen, which is mode 4, and FIRE goes
		// back to the menu. After a second hit, key 88 ends the program.
		bb_input.joyHits[0][14]=1;
		Play.frames(1);
		assertEquals(4,t_game.m_GameMode);
		Play.frames(1);
		assertTrue(Play.text(t_game).contains("UnexpectedQuit"));
		Play.key(Play.FIRE);
		assertEquals(1,t_game.m_GameMode);
		bb_input.joyHits[0][14]=1;
		Play.frames(2);
		bb_input.press(88);
		try{
			assertThrows(bb_std_lang.GameError.class,()->Play.frames(1));
		}finally{
			bb_input.release(88);
		}
	}
}
