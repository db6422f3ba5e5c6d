// Stand-in for the engine's language support module.
package com.RenveRex.GolfingBarbarian;

import java.util.regex.Pattern;

class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	// Thrown by error(); the host ends the program, quietly with status 0 when the message is "".
	static class GameError extends RuntimeException{
		GameError(String t_msg){
			super(t_msg);
		}
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
	static String[] split(String t_str,String t_separator){
		return t_str.split(Pattern.quote(t_separator),-1);
	}
	static int length(Object[] t_array){
		return t_array.length;
	}
	static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(0,t_len+t_from);
		}
		return t_str.substring(Math.min(t_from,t_len));
	}
	static void error(String t_msg){
		throw new GameError(t_msg);
	}
}
