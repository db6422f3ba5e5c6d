// Stand-in for the engine's HTTP request: runs it with HttpURLConnection on a daemon thread.
package com.RenveRex.GolfingBarbarian;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class c_HttpRequest{
	String method;
	String url;
	c_IOnHttpRequestComplete onComplete;
	volatile int status=-1;
	volatile String text="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		method=t_method;
		url=t_url;
		onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		Thread t_thread=new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(url).openConnection();
				t_con.setRequestMethod(method);
				t_con.setConnectTimeout(10000);
				t_con.setReadTimeout(10000);
				int t_status=t_con.getResponseCode();
				InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
				text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				status=t_status;
			}catch(IOException t_e){
				status=-1;
				text="";
			}
			bb_asyncevent.finished.add(this);
		});
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	public final int p_Status(){
		return status;
	}
	public final String p_ResponseText(){
		return text;
	}
}
