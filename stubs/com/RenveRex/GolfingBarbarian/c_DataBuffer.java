// Stand-in for the engine's data buffer; the game only declares one.
package com.RenveRex.GolfingBarbarian;

class c_DataBuffer{
}
