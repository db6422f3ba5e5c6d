/*
 * Plays type 2 games by placing foes in object slots and setting the score directly. The tests
 * then check scoring, game-over timing, the HUD, the pause menu, the score tables and suspending.
 * game() launches from the default menu selection, and over() ends a game with a foe on the player
 * and returns the end screen's text.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest{
	static int[] tops={1000,900,800,700,600,500,400,300,200,100,1,2,3,4,5,6,7,8,9,10};

	// a type 2 game with the given score tables
	static c_MyApp game(String t_state) throws Exception{
		c_MyApp t_game=Play.start(t_state);
		Play.key(Play.FIRE);
		assertEquals(10,t_game.m_GameMode);
		assertEquals(8.0f,t_game.m_plr[400]);
		return t_game;
	}

	static String withTops() throws Exception{
		int[] t_set=new int[25];
		t_set[5]=1;
		return Play.state(t_set,new int[20],tops,new int[20]);
	}

	// a standing foe in object slot n
	static void foe(c_MyApp t_game,int t_n,float t_x,float t_y){
		// Each object takes 10 floats. A 1 in the first marks a standing foe, and the position
		// goes into both fields 1-2 and fields 3-4.
		t_game.m_obj[t_n*10]=1;
		t_game.m_obj[t_n*10+1]=t_x;
		t_game.m_obj[t_n*10+2]=t_y;
		t_game.m_obj[t_n*10+3]=t_x;
		t_game.m_obj[t_n*10+4]=t_y;
	}

	@Test
	void aKickSendsTheBallAwayAndEachFoeItHitsScoresMore() throws Exception{
		c_MyApp t_game=game("");
		// ball 8 rests straight above the player
		assertEquals(176.0f,t_game.m_plr[82]);
		bb_input.press(Play.UP);
		// UP walks the player until m_plr[2] is at most 200, below the foes set at y 120 and y 90
		// on x 320.
		while(t_game.m_plr[2]>200){
			Play.frames(1);
		}
		bb_input.release(Play.UP);
		Play.frames(10);
		foe(t_game,0,320,120);
		foe(t_game,1,320,90);
		Play.key(Play.FIRE);
		assertTrue(t_game.m_plr[84]<-10,"ball 8 flies up: "+t_game.m_plr[84]);
		assertEquals(0.0f,t_game.m_plr[81+3*10]);
		Play.frames(12);
		// The two hits give 150 in all. m_plr[88] is expected at 2, and one particle has 99 in its
		// first field and 100 in its last.
		assertEquals(150,t_game.m_Score);
		assertTrue(t_game.m_obj[0]>10 && t_game.m_obj[10]>10,"both foes dying");
		assertEquals(2.0f,t_game.m_plr[88]);
		boolean t_particle=false;
		for(int t_i=0;t_i<t_game.m_Part.length-10;t_i+=10){
			t_particle|=t_game.m_Part[t_i]==99 && t_game.m_Part[t_i+9]==100;
		}
		assertTrue(t_particle,"score particle");
	}

	@Test
	void aFoeOnThePlayerEndsTheGameSixtyFramesOn() throws Exception{
		c_MyApp t_game=game("");
		assertTrue(bb_audio.musicPlaying);
		foe(t_game,0,t_game.m_plr[1],t_game.m_plr[2]);
		Play.frames(1);
		// Contact sets m_plr[451] on the next frame and stops the music. m_EndofGame turns on
		// exactly 60 frames after contact: after 1+58 frames it is still 0.
		assertEquals(1.0f,t_game.m_plr[451]);
		assertFalse(bb_audio.musicPlaying);
		Play.frames(58);
		assertEquals(0,t_game.m_EndofGame);
		Play.frames(1);
		assertEquals(1,t_game.m_EndofGame);
	}

	@Test
	void theHudEasesTheScoreShowsTheNextRankAndF2HidesIt() throws Exception{
		c_MyApp t_game=game(withTops());
		t_game.m_Score=150;
		// With the type 2 tops, 150 beats only 100, so the next rank up is 9th at 200, shown
		// padded to 8 digits. The shown score eases: it is 25 after one frame and 150 thirty
		// frames later.
		Play.frames(1);
		assertEquals(25,t_game.m_ShowScore);
		assertTrue(Play.text(t_game).contains("9th00000200"),Play.text(t_game));
		Play.frames(30);
		assertEquals(150,t_game.m_ShowScore);
		assertTrue(Play.text(t_game).contains("00000150"));
		Play.key(113);
		assertFalse(Play.text(t_game).contains("00000150"));
		Play.key(113);
	}

	@Test
	void thePauseMenuResumesAndQuitsTheGame() throws Exception{
		c_MyApp t_game=game("");
		Play.key(Play.ESC);
		assertEquals(1,t_game.m_Paused);
		float t_x=t_game.m_plr[1],t_pulse=t_game.m_PausePulse;
		Play.hold(Play.LEFT,20);
		assertEquals(t_x,t_game.m_plr[1]);
		assertEquals(t_pulse-5,t_game.m_PausePulse);
		Play.key(Play.FIRE);
		Play.frames(30);
		assertEquals(0,t_game.m_Paused);
		Play.key(Play.ESC);
		Play.frames(30);
		Play.key(Play.UP);
		Play.key(Play.FIRE);
		assertEquals(0,t_game.m_Paused);
		assertEquals(-1,t_game.m_EndReason);
		assertTrue(Play.text(t_game).contains("QuitGame"),Play.text(t_game));
		Play.frames(100);
		assertEquals(1,t_game.m_GameMode);
	}

	// a foe ends a game with the given score; returns what the ending showed
	static String over(c_MyApp t_game,int t_score){
		t_game.m_Score=t_score;
		foe(t_game,0,t_game.m_plr[1],t_game.m_plr[2]);
		Play.frames(80);
		String t_text=Play.text(t_game);
		Play.frames(70);
		assertEquals(1,t_game.m_GameMode);
		return t_text;
	}

	@Test
	void theGameOverRecordsTheScoreInBothTablesAndSaves() throws Exception{
		c_MyApp t_game=game(withTops());
		// In m_High, type 2's top ten is 10-19 and its last ten is 40-49. 450 falls between 500
		// and 400, so it takes 7th place and 100 drops out. In the last ten, 450 goes first and 10
		// drops out.
		String t_text=over(t_game,450);
		assertTrue(t_text.contains("GAMEOVER") && t_text.contains("NewHighscore7th"),t_text);
		assertArrayEquals(new int[]{1000,900,800,700,600,500,450,400,300,200},java.util.Arrays.copyOfRange(t_game.m_High,10,20));
		assertArrayEquals(new int[]{450,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(t_game.m_High,40,50));
		String[] t_saved=Play.saved().split("\\|");
		// The type 2 table starts at field 56, after 25 settings, their checksum, 9 badge fields
		// and type 1's 21 fields. Entries go in top/last pairs, so top place 7 is field 68 and the
		// newest last entry is field 57.
		assertEquals("450",t_saved[35+21+12]);
		assertEquals("450",t_saved[35+21+1]);
	}

	@Test
	void aScoreBelowTheTopTenOnlyEntersTheLastTen() throws Exception{
		c_MyApp t_game=game(withTops());
		String t_text=over(t_game,50);
		assertFalse(t_text.contains("NewHighscore"),t_text);
		assertArrayEquals(java.util.Arrays.copyOfRange(tops,0,10),java.util.Arrays.copyOfRange(t_game.m_High,10,20));
		assertEquals(50,t_game.m_High[40]);
	}

	@Test
	void suspendingPausesAndSavesAndResumingRestoresTheRate() throws Exception{
		c_MyApp t_game=game("");
		Host.suspend();
		assertEquals(1,t_game.m_Paused);
		assertEquals(5,Host.updateRate);
		assertFalse(Play.saved().isEmpty());
		Host.resume();
		assertEquals(60,Host.updateRate);
		assertEquals(1,t_game.m_Paused);
	}
}
