/*
 * Only scales each view of the layout at the 0.3 rate, and gives no view an explicit position or
 * size.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_apropos {

	public LS_apropos()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
    
    }



}
