/*
 * Lays out the solute screen in portrait only. Weight and age inputs sit in two rows of
 * label-and-field pairs, followed by a result label, four stacked buttons, a clear button and a
 * footer. scaleAll is not called, so in landscape the script only sets the scale rate.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pagesolute {

	public LS_pagesolute()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
			// Each row puts its label near 0.1 of the width and its field at 0.49, both 0.35 wide.
			// In the age row, cbx_agemois has top 0.2 and left 0.08, against edt_age at top 0.19.
			views.get("lbl_poids").vw.setTop((int)(height*0.12));views.get("lbl_poids").vw.setLeft((int)(width*0.1));
			views.get("lbl_poids").vw.setHeight((int)(height*0.07));views.get("lbl_poids").vw.setWidth((int)(width*0.35));
			views.get("edt_valeurs").vw.setTop((int)(height*0.12));views.get("edt_valeurs").vw.setLeft((int)(width*0.49));
			views.get("edt_valeurs").vw.setHeight((int)(height*0.07));views.get("edt_valeurs").vw.setWidth((int)(width*0.35));
			views.get("cbx_agemois").vw.setTop((int)(height*0.2));views.get("cbx_agemois").vw.setLeft((int)(width*0.08));
			views.get("cbx_agemois").vw.setHeight((int)(height*0.07));views.get("cbx_agemois").vw.setWidth((int)(width*0.35));
			views.get("edt_age").vw.setTop((int)(height*0.19));views.get("edt_age").vw.setLeft((int)(width*0.49));
			views.get("edt_age").vw.setHeight((int)(height*0.07));views.get("edt_age").vw.setWidth((int)(width*0.35));
			views.get("lbl_resul_solut").vw.setTop((int)(height*0.3));views.get("lbl_resul_solut").vw.setLeft((int)(width*0.1));
			views.get("lbl_resul_solut").vw.setHeight((int)(height*0.15));views.get("lbl_resul_solut").vw.setWidth((int)(width*0.8));
			// Buttons are 0.08 tall at tops 0.09 apart. With height 1000 they occupy 480-560,
			// 570-650, 660-740 and 750-830, and btn_effacer follows at 850.
			views.get("btn_rehydrate").vw.setTop((int)(height*0.48));views.get("btn_rehydrate").vw.setLeft((int)(width*0.1));
			views.get("btn_rehydrate").vw.setHeight((int)(height*0.08));views.get("btn_rehydrate").vw.setWidth((int)(width*0.8));
			views.get("btn_glycemie").vw.setTop((int)(height*0.57));views.get("btn_glycemie").vw.setLeft((int)(width*0.1));
			views.get("btn_glycemie").vw.setHeight((int)(height*0.08));views.get("btn_glycemie").vw.setWidth((int)(width*0.8));
			views.get("btn_paraceta").vw.setTop((int)(height*0.66));views.get("btn_paraceta").vw.setLeft((int)(width*0.1));
			views.get("btn_paraceta").vw.setHeight((int)(height*0.08));views.get("btn_paraceta").vw.setWidth((int)(width*0.8));
			views.get("btn_diazepam").vw.setTop((int)(height*0.75));views.get("btn_diazepam").vw.setLeft((int)(width*0.1));
			views.get("btn_diazepam").vw.setHeight((int)(height*0.08));views.get("btn_diazepam").vw.setWidth((int)(width*0.8));
			// Left 0.2 with width 0.6 centres the clear button, leaving 0.2 of the width on each
			// side.
			views.get("btn_effacer").vw.setTop((int)(height*0.85));views.get("btn_effacer").vw.setLeft((int)(width*0.2));
			views.get("btn_effacer").vw.setHeight((int)(height*0.08));views.get("btn_effacer").vw.setWidth((int)(width*0.6));
			// The footer ends at 0.99 of the height (0.96 + 0.03).
			views.get("lbl_copyrhigt").vw.setTop((int)(height*0.96));views.get("lbl_copyrhigt").vw.setLeft((int)(width*0.03));
			views.get("lbl_copyrhigt").vw.setHeight((int)(height*0.03));views.get("lbl_copyrhigt").vw.setWidth((int)(width*0.94));
    	}
    
    }



}
