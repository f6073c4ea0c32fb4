/*
 * Sets the 0.3 scale rate and checks for portrait, but neither branch moves or resizes any view,
 * and scaleAll is not called here.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_left {

    public LS_left()
    {
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);
        if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
        }

    }



}
