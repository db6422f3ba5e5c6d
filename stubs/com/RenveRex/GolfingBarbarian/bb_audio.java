// Stand-in for the engine's audio module. There is no audio device here, so each call keeps the
// state of its channel or of the music, which a test can read.
package com.RenveRex.GolfingBarbarian;

import java.io.IOException;
import java.io.InputStream;

class bb_audio{
	static final c_Sound[] sound=new c_Sound[33];
	static final boolean[] playing=new boolean[33];
	static final float[] rate=new float[33];
	static final float[] volume=new float[33];
	static final float[] pan=new float[33];
	static String music="";
	static boolean musicPlaying,musicPaused;
	static float musicVolume=1;
	static c_Sound g_LoadSound(String t_path){
		try(InputStream t_in=bb_audio.class.getResourceAsStream("/data/"+t_path)){
			return t_in==null ? null : new c_Sound(t_in.readAllBytes());
		}catch(IOException t_e){
			return null;
		}
	}
	/**
	 * Mojo's PlaySound loops the sound when flags is 1. This stub ignores t_flags and just records
	 * the sound on the channel as playing, with rate 1, volume 1 and pan 0.
	 */
	static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		sound[t_channel]=t_sound;
		playing[t_channel]=true;
		rate[t_channel]=1;
		volume[t_channel]=1;
		pan[t_channel]=0;
	}
	static void g_StopChannel(int t_channel){
		playing[t_channel]=false;
	}
	static void g_SetChannelRate(int t_channel,float t_rate){
		rate[t_channel]=t_rate;
	}
	static void g_SetChannelVolume(int t_channel,float t_volume){
		volume[t_channel]=t_volume;
	}
	static void g_SetChannelPan(int t_channel,float t_pan){
		pan[t_channel]=t_pan;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return -1;
		}
		music=t_path;
		musicPlaying=true;
		musicPaused=false;
		return 0;
	}
	static void g_StopMusic(){
		musicPlaying=false;
		musicPaused=false;
	}
	static void g_PauseMusic(){
		musicPaused=musicPlaying;
	}
	static void g_ResumeMusic(){
		musicPaused=false;
	}
	static void g_SetMusicVolume(float t_volume){
		musicVolume=t_volume;
	}
}
