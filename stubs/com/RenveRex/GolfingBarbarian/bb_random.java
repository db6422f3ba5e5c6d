// Stand-in for the engine's random module: a 32-bit linear congruential generator.
package com.RenveRex.GolfingBarbarian;

class bb_random{
	static int g_Seed=1234;
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_unit=(g_Seed>>>8)/16777216.0f;
		return t_low+(t_high-t_low)*t_unit;
	}
}
