/*
 * Scales all views, then in portrait stacks a title, the policy text and a button down the screen,
 * each 0.98 of the width with 0.01 margins.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_privacylocal {

	public LS_privacylocal()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
			views.get("lbl_titre_privacy").vw.setTop((int)(height*0.12));views.get("lbl_titre_privacy").vw.setLeft((int)(width*0.01));
			views.get("lbl_titre_privacy").vw.setHeight((int)(height*0.1));views.get("lbl_titre_privacy").vw.setWidth((int)(width*0.98));
			// The text fills 0.23 to 0.91 of the height, between the title ending at 0.22 and the
			// button at 0.92, whose 0.08 height reaches the bottom edge. With height 1000 that is
			// 230-910 for the text and 920-1000 for the button.
			views.get("lbl_privacy").vw.setTop((int)(height*0.23));views.get("lbl_privacy").vw.setLeft((int)(width*0.01));
			views.get("lbl_privacy").vw.setHeight((int)(height*0.68));views.get("lbl_privacy").vw.setWidth((int)(width*0.98));
			views.get("btn_privacylinks").vw.setTop((int)(height*0.92));views.get("btn_privacylinks").vw.setLeft((int)(width*0.01));
			views.get("btn_privacylinks").vw.setHeight((int)(height*0.08));views.get("btn_privacylinks").vw.setWidth((int)(width*0.98));
    	}
    
    }



}
