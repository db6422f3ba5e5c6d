// Stand-in for the engine's image: its frames and its handle.
package com.RenveRex.GolfingBarbarian;

import java.awt.image.BufferedImage;

class c_Image{
	final BufferedImage[] frames;
	// flag 1: drawn centred on x,y
	final int flags;
	c_Image(BufferedImage[] frames,int flags){
		this.frames=frames;
		this.flags=flags;
	}
}
