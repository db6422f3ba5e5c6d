/*
 * Points the JVM's proxy port at a throwaway HttpServer on a free local port, then starts the game
 * and checks the request it makes at startup. It then waits for the reply to reach the game and
 * returns the online flag that the reply leaves.
 */
package com.RenveRex.GolfingBarbarian;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

// The housecall goes through the JVM's proxy setting to a server on this machine.
class HousecallTest{
	static int call(String t_reply) throws Exception{
		LinkedBlockingQueue<String> t_asked=new LinkedBlockingQueue<String>();
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		t_server.createContext("/",t_x->{
			t_asked.add(t_x.getRequestHeaders().getFirst("Host")+t_x.getRequestURI().getPath()+"?"+t_x.getRequestURI().getQuery());
			byte[] t_body=t_reply.getBytes();
			// A length of -1 tells HttpServer that there is no body, which is used for the empty
			// reply; 0 would mean a chunked body.
			t_x.sendResponseHeaders(200,t_body.length==0 ? -1 : t_body.length);
			t_x.getResponseBody().write(t_body);
			t_x.close();
		});
		t_server.start();
		String t_port=System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort",String.valueOf(t_server.getAddress().getPort()));
		bb_.g_J_On_Able=0;
		try{
			c_MyApp t_game=Play.start("");
			assertEquals("housecall.example/housecall.php?hello=1&gameID=1",t_asked.poll(10,TimeUnit.SECONDS));
			// The reply arrives in its own time, so frames run with 10 ms sleeps between them, at
			// most 200 of them, until m_GotURL is set.
			for(int t_i=0;t_i<200 && t_game.m_GotURL==0;t_i++){
				Thread.sleep(10);
				Play.frames(1);
			}
			assertEquals(1,t_game.m_GotURL);
			return bb_.g_J_On_Able;
		}finally{
			System.setProperty("http.proxyPort",t_port);
			t_server.stop(0);
			bb_.g_J_On_Able=0;
		}
	}

	@Test
	void aReplyWithABodyTurnsTheOnlineFlagOn() throws Exception{
		assertEquals(1,call("hello"));
	}

	@Test
	void anEmptyReplyLeavesItOff() throws Exception{
		assertEquals(0,call(""));
	}
}
