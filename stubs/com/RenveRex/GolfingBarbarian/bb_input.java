// Stand-in for the engine's input module: key, mouse and touch state fed by the host. Joystick,
// second touches and the accelerometer have no device here, so their values are held here and
// stay zero unless a test sets them.
package com.RenveRex.GolfingBarbarian;

import java.util.ArrayDeque;

class bb_input{
	static final boolean[] keys=new boolean[512];
	static final int[] hits=new int[512];
	static final ArrayDeque<Integer> typed=new ArrayDeque<Integer>();
	static final boolean[] touchDown=new boolean[10];
	static final float[] touchX=new float[10];
	static final float[] touchY=new float[10];
	static final boolean[][] joyDown=new boolean[4][32];
	static final int[][] joyHits=new int[4][32];
	static final float[][] joyX=new float[4][2];
	static final float[][] joyY=new float[4][2];
	static float accelX,accelY;
	static void press(int t_key){
		if(!keys[t_key]){
			hits[t_key]+=1;
		}
		keys[t_key]=true;
	}
	static void release(int t_key){
		keys[t_key]=false;
	}
	static void type(int t_char){
		typed.add(t_char);
	}
	// the mouse is touch 0; its left button is key 1
	static void mouse(float t_x,float t_y){
		touchX[0]=t_x;
		touchY[0]=t_y;
	}
	static void mouseButton(boolean t_down){
		touchDown[0]=t_down;
		if(t_down){
			press(1);
		}else{
			release(1);
		}
	}
	// the host calls this after each update
	static void endUpdate(){
		java.util.Arrays.fill(hits,0);
		for(int[] t_port:joyHits){
			java.util.Arrays.fill(t_port,0);
		}
		typed.clear();
	}
	static int g_KeyDown(int t_key){
		return keys[t_key] ? 1 : 0;
	}
	static int g_KeyHit(int t_key){
		return hits[t_key];
	}
	static float g_MouseX(){
		return touchX[0];
	}
	static float g_MouseY(){
		return touchY[0];
	}
	static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	static int g_TouchDown(int t_index){
		return touchDown[t_index] ? 1 : 0;
	}
	static float g_TouchX(int t_index){
		return touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return touchY[t_index];
	}
	static int g_GetChar(){
		Integer t_char=typed.poll();
		return t_char==null ? 0 : t_char;
	}
	// a desktop keyboard is always there, so there is no on-screen keyboard to show or hide
	static void g_EnableKeyboard(){
	}
	static void g_DisableKeyboard(){
	}
	static int g_JoyDown(int t_button,int t_port){
		return joyDown[t_port][t_button] ? 1 : 0;
	}
	static int g_JoyHit(int t_button,int t_port){
		return joyHits[t_port][t_button];
	}
	static float g_JoyX(int t_stick,int t_port){
		return joyX[t_port][t_stick];
	}
	static float g_JoyY(int t_stick,int t_port){
		return joyY[t_port][t_stick];
	}
	static float g_AccelX(){
		return accelX;
	}
	static float g_AccelY(){
		return accelY;
	}
}
