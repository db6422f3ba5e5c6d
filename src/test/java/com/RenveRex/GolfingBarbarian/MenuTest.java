/*
 * Drives the title menu through key presses and taps. The tests choose and launch a game type,
 * open the side bar and the options, and quit with ESC or the window's close key.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest{
	@Test
	void upThenFireLaunchesTypeOneWithSixteenBalls() throws Exception{
		c_MyApp t_game=Play.start("");
		// Starting from item 1, UP selects item 0, the Easy type, so FIRE launches type 1 (mode
		// 10) with the 16 balls that its menu text names.
		Play.key(Play.UP);
		assertEquals(0,t_game.m_MenuSelect);
		Play.key(Play.FIRE);
		assertEquals(10,t_game.m_GameMode);
		assertEquals(1,t_game.m_GameType);
		assertEquals(16.0f,t_game.m_plr[400]);
	}

	@Test
	void tappingAnItemSelectsItAndASecondTapLaunchesIt() throws Exception{
		c_MyApp t_game=Play.start("");
		Play.frames(30);
		// item 0 stands at 16 degrees on the wheel while item 1 is selected
		float t_x=38+(float)Math.sin(16*bb_std_lang.D2R)*116,t_y=416-(float)Math.cos(16*bb_std_lang.D2R)*116;
		// The wheel turns about (38, 416) with radius 116, and its angles run clockwise from
		// straight up, so 16 degrees is near (70.0, 304.5).
		Play.tap(t_x,t_y);
		assertEquals(0,t_game.m_MenuSelect);
		Play.frames(40);
		// Once item 0 is selected it is expected at 48 degrees and radius 161, near (157.6,
		// 308.3), and a tap there launches type 1.
		t_x=38+(float)Math.sin(48*bb_std_lang.D2R)*(116+45);
		t_y=416-(float)Math.cos(48*bb_std_lang.D2R)*(116+45);
		Play.tap(t_x,t_y);
		Play.frames(1);
		assertEquals(10,t_game.m_GameMode);
		assertEquals(1,t_game.m_GameType);
	}

	@Test
	void theSideBarOpensOnFireAndEscClosesItWithoutQuitting() throws Exception{
		c_MyApp t_game=Play.start("");
		Play.key(Play.RIGHT);
		assertEquals(2,t_game.m_CogOpt);
		Play.key(Play.FIRE);
		assertEquals(1,t_game.m_BadgesOn);
		Play.frames(30);
		assertTrue(Play.text(t_game).contains("DebugStats"));
		Play.key(Play.ESC);
		assertEquals(0,t_game.m_BadgesOn);
		assertEquals(1,t_game.m_GameMode);
	}

	static float volume(c_MyApp t_game){
		return bb_audio.volume[t_game.m_chan[t_game.m_LChan]];
	}

	@Test
	void optionsCycleSoundAndMusicVolumeAndSaveOnClose() throws Exception{
		c_MyApp t_game=Play.start("");
		Play.key(Play.LEFT);
		Play.key(Play.FIRE);
		assertEquals(1,t_game.m_OptionsOn);
		Play.frames(30);
		Play.key(Play.DOWN);
		// Each FIRE on the sound row steps m_Set[6] and the volume of the channel just played: 1,
		// then .75, then .4, then off at 3, when no new channel is used.
		assertEquals(1.0f,volume(t_game));
		Play.key(Play.FIRE);
		assertEquals(1,t_game.m_Set[6]);
		assertEquals(.75f,volume(t_game));
		Play.key(Play.FIRE);
		assertEquals(.4f,volume(t_game));
		int t_channel=t_game.m_LChan;
		Play.key(Play.FIRE);
		assertEquals(3,t_game.m_Set[6]);
		assertEquals(t_channel,t_game.m_LChan,"no sound when off");
		Play.key(Play.DOWN);
		float[] t_music={.7f,.4f,0,1};
		for(float t_v:t_music){
			Play.key(Play.FIRE);
			assertEquals(t_v,bb_audio.musicVolume);
		}
		Play.key(Play.UP);
		Play.key(Play.UP);
		Play.key(Play.FIRE);
		assertEquals(0,t_game.m_OptionsOn);
		assertEquals("3",Play.saved().split("\\|")[6]);
	}

	@Test
	void escInTheMenuAndTheCloseButtonQuit() throws Exception{
		Play.start("");
		bb_input.press(Play.ESC);
		try{
			bb_std_lang.GameError t_e=assertThrows(bb_std_lang.GameError.class,()->Play.frames(1));
			assertEquals("",t_e.getMessage());
		}finally{
			bb_input.release(Play.ESC);
		}
		Play.start("");
		// 432 is the key that Host sends when the window closes. The press and the release both
		// come before the frame, and the hit lasts until endUpdate runs after the update.
		bb_input.press(432);
		bb_input.release(432);
		assertThrows(bb_std_lang.GameError.class,()->Play.frames(1));
	}
}
