// Stand-in for the engine's async event module: hands finished requests to the game thread.
package com.RenveRex.GolfingBarbarian;

import java.util.concurrent.ConcurrentLinkedQueue;

class bb_asyncevent{
	static final ConcurrentLinkedQueue<c_HttpRequest> finished=new ConcurrentLinkedQueue<c_HttpRequest>();
	static void g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=finished.poll())!=null){
			t_req.onComplete.p_OnHttpRequestComplete(t_req);
		}
	}
}
