/*
 * Round-trips the saved state through two games and checks how loading treats damaged input. A
 * settings block or score table whose checksum fails stays at its defaults while the other blocks
 * still load, and an empty or cut string leaves the defaults.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SaveStateTest{
	/**
	 * The top ten counts down by 10 from t_first and the last ten counts up by 1, so table(700)
	 * ends in 709.
	 */
	static int[] table(int t_first){
		int[] t_t=new int[20];
		for(int t_i=0;t_i<10;t_i++){
			t_t[t_i]=t_first-t_i*10;
			t_t[t_i+10]=t_first+t_i;
		}
		return t_t;
	}

	@Test
	void aStateSavedByOneGameIsLoadedByTheNext() throws Exception{
		c_MyApp t_game=Play.start("");
		t_game.m_Set[6]=2;
		t_game.m_Badge[0]=true;
		t_game.m_Badge[33]=true;
		t_game.m_Badge[255]=true;
		t_game.m_High[12]=700;
		t_game.m_High[41]=350;
		Host.suspend();
		String t_state=Play.saved();
		c_MyApp t_next=Play.start(t_state);
		assertEquals(2,t_next.m_Set[6]);
		assertTrue(t_next.m_Badge[0] && t_next.m_Badge[33] && t_next.m_Badge[255]);
		assertFalse(t_next.m_Badge[1]);
		assertEquals(700,t_next.m_High[12]);
		assertEquals(350,t_next.m_High[41]);
	}

	@Test
	void aBlockWithAWrongChecksumIsClearedAndTheOthersLoad() throws Exception{
		int[] t_set=new int[25];
		t_set[5]=1;
		t_set[6]=1;
		String t_good=Play.state(t_set,table(900),table(800),table(700));
		// The -1 limit keeps the empty field after the final '|', so join gives back a string of
		// the same length.
		String[] t_bits=t_good.split("\\|",-1);
		// the second score table's checksum is field 35+21+20
		t_bits[76]=String.valueOf(Integer.parseInt(t_bits[76])+1);
		c_MyApp t_game=Play.start(String.join("|",t_bits));
		assertEquals(1,t_game.m_Set[6]);
		assertEquals(900,t_game.m_High[0]);
		assertEquals(0,t_game.m_High[10]);
		assertEquals(0,t_game.m_High[40]);
		assertEquals(700,t_game.m_High[20]);
		assertEquals(709,t_game.m_High[59]);

		t_bits=t_good.split("\\|",-1);
		// Field 25 is the settings checksum, which is 5*1+6*1=11 here. With 1 in its place the
		// settings fall back to their defaults (m_Set[6] 0, m_Set[5] 1), while the tables still
		// load.
		t_bits[25]="1";
		t_game=Play.start(String.join("|",t_bits));
		assertEquals(0,t_game.m_Set[6]);
		assertEquals(1,t_game.m_Set[5]);
		assertEquals(900,t_game.m_High[0]);
	}

	@Test
	void anEmptyOrCutStateLeavesTheDefaults() throws Exception{
		// the 25 settings with no checksum after them
		c_MyApp t_game=Play.start("0|0|0|0|0|0|2"+"|0".repeat(18));
		assertEquals(0,t_game.m_Set[6]);
		t_game=Play.start("");
		assertEquals(1,t_game.m_Set[5]);
		assertEquals(0,t_game.m_Set[6]);
		assertEquals(64,t_game.m_Set[10]);
		assertEquals(10,t_game.m_Set[12]);
		assertEquals(0,t_game.m_High[0]);
	}
}
