/*
 * Lays out the start screen. All views are scaled first, then the toolbar gets a height chosen by
 * screen size and orientation. In portrait, six labels are stacked at fixed fractions of the
 * screen height. In landscape only the scaled layout and the toolbar height apply.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

	public LS_main()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// Screen size is tested before orientation, so a size above 6.5 gets 64 units in either
		// orientation. With scale 2 the heights come to 128, 112 (portrait) or 96 (landscape)
		// pixels.
		if (LayoutBuilder.getScreenSize()>6.5) {
        	views.get("actoolbarlight1").vw.setHeight((int) (1*64d*scale));
    	}
    	else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
        	views.get("actoolbarlight1").vw.setHeight((int) (1*56d*scale));
    	}
    	else {
        	views.get("actoolbarlight1").vw.setHeight((int) (1*48d*scale));
    	}
    	// Each named view must be in the map, or get returns null and the setter throws. The int
    	// cast truncates, so width 480 gives 0.79*480 = 379.2, which becomes 379.
    	if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
			views.get("lbl_bienvenue").vw.setTop((int)(height*0.14));views.get("lbl_bienvenue").vw.setLeft((int)(width*0.1));
			views.get("lbl_bienvenue").vw.setHeight((int)(height*0.15));views.get("lbl_bienvenue").vw.setWidth((int)(width*0.79));
			views.get("lbl_guide").vw.setTop((int)(height*0.31));views.get("lbl_guide").vw.setLeft((int)(width*0.1));
			views.get("lbl_guide").vw.setHeight((int)(height*0.12));views.get("lbl_guide").vw.setWidth((int)(width*0.79));
			views.get("label2").vw.setTop((int)(height*0.45));views.get("label2").vw.setLeft((int)(width*0.1));
			views.get("label2").vw.setHeight((int)(height*0.11));views.get("label2").vw.setWidth((int)(width*0.79));
			views.get("label1").vw.setTop((int)(height*0.58));views.get("label1").vw.setLeft((int)(width*0.03));
			views.get("label1").vw.setHeight((int)(height*0.1));views.get("label1").vw.setWidth((int)(width*0.94));
			views.get("label3").vw.setTop((int)(height*0.7));views.get("label3").vw.setLeft((int)(width*0.03));
			views.get("label3").vw.setHeight((int)(height*0.1));views.get("label3").vw.setWidth((int)(width*0.94));
			views.get("lbl_copyrhigt").vw.setTop((int)(height*0.9));views.get("lbl_copyrhigt").vw.setLeft((int)(width*0.03));
			views.get("lbl_copyrhigt").vw.setHeight((int)(height*0.05));views.get("lbl_copyrhigt").vw.setWidth((int)(width*0.94));
    	}
    
    }



}
