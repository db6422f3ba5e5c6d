// Stand-in for the engine's sound: the bytes it was loaded from.
package com.RenveRex.GolfingBarbarian;

class c_Sound{
	final byte[] data;
	c_Sound(byte[] data){
		this.data=data;
	}
}
