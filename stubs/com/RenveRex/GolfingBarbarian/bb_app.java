// Stand-in for the engine's app module: device size, update rate, clock and the saved state file.
package com.RenveRex.GolfingBarbarian;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

class bb_app{
	static final long start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return Host.width;
	}
	static int g_DeviceHeight(){
		return Host.height;
	}
	static void g_SetUpdateRate(int t_hz){
		Host.updateRate=t_hz;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-start);
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(Paths.get(Host.stateFile)),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static void g_SaveState(String t_state){
		try{
			Files.write(Paths.get(Host.stateFile),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			System.err.println("Could not save the state: "+t_e);
		}
	}
}
