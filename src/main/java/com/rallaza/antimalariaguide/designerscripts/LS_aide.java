/*
 * Scales every view in the layout, then places the title and moves the two content views, with no
 * orientation check.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aide {

	public LS_aide()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("lbl_titre").vw.setTop((int)(0.11*height));
		views.get("lbl_titre").vw.setLeft((int)(0.0*width));
		views.get("lbl_titre").vw.setHeight((int)(0.1*height));
		views.get("lbl_titre").vw.setWidth((int)(1.0*width));
		// The top 0.21 is where the title ends (0.11 + 0.1), so with height 1000 both views start
		// at y=210, just under the title.
		views.get("label_affich").vw.setTop((int)(height * 0.21));
		views.get("scrollview1").vw.setTop((int)(height * 0.21));
    
    }



}
