/*
 * Lays out the dosage screen in portrait only. Input panels and a value field sit across the top,
 * with a result label below them, then four stacked drug buttons, a clear button and a footer
 * label. scaleAll is not called, so in landscape the script only sets the scale rate and leaves
 * every view as it is.
 */
package com.rallaza.antimalariaguide.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_medicaments {

	public LS_medicaments()
	{
	}

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	     
		LayoutBuilder.setScaleRate(0.3);
		if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
			// Every value is a fraction of the full height and width passed in, even for rb_poids,
			// rb_age, rb_iv and rb_im, whatever view holds them. With height 1000, rb_age gets top
			// 90.
			views.get("pnl_poidsage").vw.setTop((int)(height*0.09));views.get("pnl_poidsage").vw.setLeft((int)(width*0.02));
			views.get("pnl_poidsage").vw.setHeight((int)(height*0.14));views.get("pnl_poidsage").vw.setWidth((int)(width*0.42));
			views.get("rb_poids").vw.setTop((int)(height*0.02));views.get("rb_poids").vw.setLeft((int)(width*0.02));
			views.get("rb_poids").vw.setHeight((int)(height*0.05));views.get("rb_poids").vw.setWidth((int)(width*0.36));
			views.get("rb_age").vw.setTop((int)(height*0.09));views.get("rb_age").vw.setLeft((int)(width*0.02));
			views.get("rb_age").vw.setHeight((int)(height*0.05));views.get("rb_age").vw.setWidth((int)(width*0.39));
			// edt_valeur shares the 0.09 top of both panels and fills the gap between them, from
			// 0.45 to 0.72 of the width, while pnl_im_iv starts at 0.77.
			views.get("edt_valeur").vw.setTop((int)(height*0.09));views.get("edt_valeur").vw.setLeft((int)(width*0.45));
			views.get("edt_valeur").vw.setHeight((int)(height*0.1));views.get("edt_valeur").vw.setWidth((int)(width*0.27));
			// Left 0.2 plus width 0.6 ends at 0.8, so btn_effacer is centred with 0.2 of the width
			// free on each side.
			views.get("btn_effacer").vw.setTop((int)(height*0.85));views.get("btn_effacer").vw.setLeft((int)(width*0.2));
			views.get("btn_effacer").vw.setHeight((int)(height*0.08));views.get("btn_effacer").vw.setWidth((int)(width*0.6));
			views.get("pnl_im_iv").vw.setTop((int)(height*0.09));views.get("pnl_im_iv").vw.setLeft((int)(width*0.77));
			views.get("pnl_im_iv").vw.setHeight((int)(height*0.15));views.get("pnl_im_iv").vw.setWidth((int)(width*0.23));
			views.get("rb_iv").vw.setTop((int)(height*0.09));views.get("rb_iv").vw.setLeft((int)(width*0.02));
			views.get("rb_iv").vw.setHeight((int)(height*0.05));views.get("rb_iv").vw.setWidth((int)(width*0.2));
			views.get("rb_im").vw.setTop((int)(height*0.02));views.get("rb_im").vw.setLeft((int)(width*0.02));
			views.get("rb_im").vw.setHeight((int)(height*0.05));views.get("rb_im").vw.setWidth((int)(width*0.2));
			views.get("lbl_resultat").vw.setTop((int)(height*0.25));views.get("lbl_resultat").vw.setLeft((int)(width*0.1));
			views.get("lbl_resultat").vw.setHeight((int)(height*0.15));views.get("lbl_resultat").vw.setWidth((int)(width*0.8));
			// The four drug buttons are 0.08 tall with tops 0.09 apart, which leaves a 0.01 gap.
			// With height 1000 they span 430-510, 520-600, 610-690 and 700-780.
			views.get("btn_alu").vw.setTop((int)(height*0.43));views.get("btn_alu").vw.setLeft((int)(width*0.1));
			views.get("btn_alu").vw.setHeight((int)(height*0.08));views.get("btn_alu").vw.setWidth((int)(width*0.8));
			views.get("btn_artesun").vw.setTop((int)(height*0.52));views.get("btn_artesun").vw.setLeft((int)(width*0.1));
			views.get("btn_artesun").vw.setHeight((int)(height*0.08));views.get("btn_artesun").vw.setWidth((int)(width*0.8));
			views.get("btn_artemether").vw.setTop((int)(height*0.61));views.get("btn_artemether").vw.setLeft((int)(width*0.1));
			views.get("btn_artemether").vw.setHeight((int)(height*0.08));views.get("btn_artemether").vw.setWidth((int)(width*0.8));
			views.get("btn_quinine").vw.setTop((int)(height*0.7));views.get("btn_quinine").vw.setLeft((int)(width*0.1));
			views.get("btn_quinine").vw.setHeight((int)(height*0.08));views.get("btn_quinine").vw.setWidth((int)(width*0.8));
			// The footer runs from 0.95 to 0.98 of the height.
			views.get("lbl_copyrhigt").vw.setTop((int)(height*0.95));views.get("lbl_copyrhigt").vw.setLeft((int)(width*0.03));
			views.get("lbl_copyrhigt").vw.setHeight((int)(height*0.03));views.get("lbl_copyrhigt").vw.setWidth((int)(width*0.94));
    	}
    
    }



}
