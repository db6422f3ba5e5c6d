// Stand-in for the engine's HTTP completion callback type.
package com.RenveRex.GolfingBarbarian;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
