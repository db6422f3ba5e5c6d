// Stand-in for the engine's string stack.
package com.RenveRex.GolfingBarbarian;

import java.util.ArrayList;

class c_StringStack{
	final ArrayList<String> items=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final void p_Push7(String t_value){
		items.add(t_value);
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,items);
	}
}
