// Stand-in for the engine's application base class: the engine is not in this repo.
package com.RenveRex.GolfingBarbarian;

class c_App{
	public final c_App m_App_new(){
		Host.app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
