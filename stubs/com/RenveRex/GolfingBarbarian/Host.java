// Stand-in for the engine's host: the window, the frame loop and the input it feeds to the game.
package com.RenveRex.GolfingBarbarian;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Host{
	static c_App app;
	static int width=640,height=480,updateRate=60;
	// where g_SaveState keeps the state string
	static String stateFile="savestate.txt";
	static BufferedImage buffer;

	public static void main(String[] args){
		bb_.bbMain();
		SwingUtilities.invokeLater(Host::openWindow);
	}

	// one frame: update, clear hits and typed characters, render into the back buffer
	static void frame(){
		app.p_OnUpdate();
		bb_input.endUpdate();
		if(buffer==null || buffer.getWidth()!=width || buffer.getHeight()!=height){
			buffer=new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D t_g=buffer.createGraphics();
		bb_graphics.canvas=t_g;
		app.p_OnRender();
		t_g.dispose();
	}

	// minimising the window suspends the game, restoring it resumes it
	static void suspend(){
		run(()->app.p_OnSuspend());
	}
	static void resume(){
		run(()->app.p_OnResume());
	}

	static int keyCode(int t_awt){
		if(t_awt==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_awt==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_awt;
	}

	static void openWindow(){
		JFrame t_frame=new JFrame("Arcade");
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				if(buffer!=null){
					t_g.drawImage(buffer,0,0,null);
				}
			}
		};
		t_panel.setPreferredSize(new Dimension(width,height));
		t_panel.setFocusable(true);
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.setResizable(true);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				width=Math.max(1,t_panel.getWidth());
				height=Math.max(1,t_panel.getHeight());
			}
		});
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				int t_key=keyCode(t_e.getKeyCode());
				if(t_key>0 && t_key<512){
					bb_input.press(t_key);
				}
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				int t_key=keyCode(t_e.getKeyCode());
				if(t_key>0 && t_key<512){
					bb_input.release(t_key);
				}
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.type(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.mouse(t_e.getX(),t_e.getY());
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.mouseButton(true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.mouse(t_e.getX(),t_e.getY());
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.mouseButton(false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.mouse(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.mouse(t_e.getX(),t_e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.press(432);
				bb_input.release(432);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				suspend();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				resume();
			}
		});
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		width=t_panel.getWidth();
		height=t_panel.getHeight();
		run(()->app.p_OnCreate());
		Timer t_timer=new Timer(1000/updateRate,null);
		t_timer.addActionListener(t_e->{
			run(Host::frame);
			t_panel.repaint();
			t_timer.setDelay(1000/Math.max(1,updateRate));
		});
		t_timer.start();
	}

	// runs game code; error() from the game ends the program, quietly with status 0 when its
	// message is empty
	static void run(Runnable t_code){
		try{
			t_code.run();
		}catch(bb_std_lang.GameError t_e){
			if(!t_e.getMessage().isEmpty()){
				System.err.println(t_e.getMessage());
				System.exit(1);
			}
			System.exit(0);
		}
	}
}
