// Stand-in for the engine's math module.
package com.RenveRex.GolfingBarbarian;

class bb_math{
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
}
