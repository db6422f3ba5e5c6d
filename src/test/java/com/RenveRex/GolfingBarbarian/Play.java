package com.RenveRex.GolfingBarbarian;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// Starts the game as the host does and drives it frame by frame.
class Play{
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,FIRE=32,ESC=27;

	static c_MyApp start(String state) throws IOException{
		Path t_file=Files.createTempFile("state",".txt");
		t_file.toFile().deleteOnExit();
		Files.writeString(t_file,state);
		Host.stateFile=t_file.toString();
		// a test that ended the program leaves its input behind
		java.util.Arrays.fill(bb_input.keys,false);
		bb_input.endUpdate();
		Host.width=640;
		Host.height=480;
		bb_.bbMain();
		Host.app.p_OnCreate();
		c_MyApp t_game=(c_MyApp)Host.app;
		while(t_game.m_J_Loader>0){
			Host.frame();
		}
		Host.frame();
		return t_game;
	}

	static String saved() throws IOException{
		return Files.readString(Path.of(Host.stateFile));
	}

	static void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			Host.frame();
		}
	}

	// holds a key for n frames, then lets go for one
	static void hold(int t_key,int t_n){
		bb_input.press(t_key);
		frames(t_n);
		bb_input.release(t_key);
		frames(1);
	}

	static void key(int t_key){
		hold(t_key,1);
	}

	static void touch(int t_finger,float t_x,float t_y,boolean t_down){
		if(t_finger==0){
			bb_input.mouse(t_x,t_y);
			bb_input.mouseButton(t_down);
		}else{
			bb_input.touchX[t_finger]=t_x;
			bb_input.touchY[t_finger]=t_y;
			bb_input.touchDown[t_finger]=t_down;
		}
	}

	static void tap(float t_x,float t_y){
		touch(0,t_x,t_y,true);
		frames(1);
		touch(0,t_x,t_y,false);
		frames(1);
	}

	// the text drawn this frame: font glyphs in the sprite list, spaces left out
	static String text(c_MyApp t_game){
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<t_game.m_sprtup;t_i+=15){
			if(t_game.m_sprt[t_i]==t_game.m_J_Font){
				t_out.append((char)(t_game.m_sprt[t_i+6]+32));
			}
		}
		return t_out.toString();
	}

	// a valid saved state: settings, no badges, and the given score tables
	static String state(int[] t_set,int[]... t_tables){
		StringBuilder t_out=new StringBuilder();
		int t_sum=0;
		for(int t_i=0;t_i<25;t_i++){
			t_out.append(t_set[t_i]).append('|');
			t_sum+=t_set[t_i]*t_i;
		}
		t_out.append(t_sum).append('|');
		t_out.append("0|0|0|0|0|0|0|0|0|");
		for(int t_g=0;t_g<t_tables.length;t_g++){
			t_sum=0;
			for(int t_h=0;t_h<10;t_h++){
				int t_top=t_tables[t_g][t_h],t_last=t_tables[t_g][t_h+10];
				t_out.append(t_top).append('|').append(t_last).append('|');
				t_sum+=t_top*(t_h+4)+t_last*(t_g+t_h+3);
			}
			t_out.append(t_sum).append('|');
		}
		return t_out.toString();
	}
}
