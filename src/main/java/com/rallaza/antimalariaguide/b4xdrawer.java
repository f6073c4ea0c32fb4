package com.rallaza.antimalariaguide;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class b4xdrawer {
public PanelWrapper _mcenterpanel = null;
public PanelWrapper _mleftpanel = null;
/**
 * Builds a center panel that fills the parent and, over it, a left panel of the given width that
 * stays hidden until the drawer is opened. The left panel opens below the toolbar, so that the
 * toolbar's button stays in reach.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,B4XViewWrapper _parent,int _width) throws Exception{
ViewGroup _base = (ViewGroup) _parent.getObject();
// Both panels take the parent's current size, so the parent must already be laid out, or widths
// and heights come out 0.
_mcenterpanel = _addpanel(_ba,_base,_base.getWidth(),0);
// Top 56 dip. Example: density 2, parent 800 px high, gives top 112 px and height 688 px.
_mleftpanel = _addpanel(_ba,_base,_width,Common.DipToCurrent(56));
_mleftpanel.setColor(Color.WHITE);
// The drawer starts closed.
_setleftopen(false);
return "";
}
private PanelWrapper  _addpanel(BA _ba,ViewGroup _base,int _width,int _top) throws Exception{
BALayout _panel = new BALayout(_ba.context);
// Height is the parent's height less the top, so the panel reaches the parent's bottom.
_base.addView(_panel, new AbsoluteLayout.LayoutParams(_width, _base.getHeight() - _top, 0, _top));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _panel);
}
public PanelWrapper  _getcenterpanel() throws Exception{
return _mcenterpanel;
}
public PanelWrapper  _getleftpanel() throws Exception{
return _mleftpanel;
}
public boolean  _getleftopen() throws Exception{
// Open state is only the left panel's visibility.
return _mleftpanel.getVisible();
}
public String  _setleftopen(boolean _b) throws Exception{
_mleftpanel.setVisible(_b);
return "";
}
}
