// Stand-in for the engine's graphics module: draws with Java2D into the host's back buffer.
package com.RenveRex.GolfingBarbarian;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

class bb_graphics{
	// the back buffer's graphics, set by the host for each render
	static Graphics2D canvas;
	static float red=255,green=255,blue=255,alpha=1;
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		BufferedImage t_src;
		try{
			t_src=ImageIO.read(t_url);
		}catch(IOException t_e){
			return null;
		}
		int t_across=Math.max(1,t_src.getWidth()/t_frameWidth);
		BufferedImage[] t_cut=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			t_cut[t_f]=t_src.getSubimage(t_f%t_across*t_frameWidth,t_f/t_across*t_frameHeight,t_frameWidth,t_frameHeight);
		}
		return new c_Image(t_cut,t_flags);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		BufferedImage[] t_blank=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			t_blank[t_f]=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB);
		}
		return new c_Image(t_blank,t_flags);
	}
	static float clamp(float t_v,float t_max){
		return t_v<0 ? 0 : t_v>t_max ? t_max : t_v;
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		red=clamp(t_r,255);
		green=clamp(t_g,255);
		blue=clamp(t_b,255);
	}
	static void g_SetAlpha(float t_a){
		alpha=clamp(t_a,1);
	}
	static void drawShape(java.awt.Shape t_shape,boolean t_filled){
		canvas.setComposite(AlphaComposite.SrcOver);
		canvas.setColor(new Color(red/255,green/255,blue/255,alpha));
		if(t_filled){
			canvas.fill(t_shape);
		}else{
			canvas.draw(t_shape);
		}
	}
	static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		drawShape(new Rectangle2D.Float(t_x,t_y,t_w,t_h),true);
	}
	static void g_DrawEllipse(float t_x,float t_y,float t_rx,float t_ry){
		drawShape(new Ellipse2D.Float(t_x-t_rx,t_y-t_ry,t_rx*2,t_ry*2),true);
	}
	static void g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		drawShape(new Line2D.Float(t_x1,t_y1,t_x2,t_y2),false);
	}
	static void g_DrawPoly(float[] t_xy){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_xy[0],t_xy[1]);
		for(int t_i=2;t_i+1<t_xy.length;t_i+=2){
			t_path.lineTo(t_xy[t_i],t_xy[t_i+1]);
		}
		t_path.closePath();
		drawShape(t_path,true);
	}
	static void g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rotation,float t_sx,float t_sy,int t_frame){
		BufferedImage t_f=t_img.frames[t_frame];
		AffineTransform t_old=canvas.getTransform();
		canvas.translate(t_x,t_y);
		canvas.rotate(-t_rotation*bb_std_lang.D2R);
		canvas.scale(t_sx,t_sy);
		// Images get only the alpha here, not the g_SetColor colour, which tints drawn images in
		// the engine.
		canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,alpha));
		// Only flags equal to exactly 1 centres the frame here, whereas the engine reads flags as
		// bits, so mid-handle combined with another flag still centres there but not here.
		if(t_img.flags==1){
			canvas.drawImage(t_f,-t_f.getWidth()/2,-t_f.getHeight()/2,null);
		}else{
			canvas.drawImage(t_f,0,0,null);
		}
		canvas.setTransform(t_old);
	}
}
