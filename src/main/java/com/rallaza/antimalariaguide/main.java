package com.rallaza.antimalariaguide;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;

/**
 * Home page. Unlike the other pages, it runs the process globals and its own globals before
 * activity_create.
 */
public class main extends  AppCompatActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Set once per process, so process globals run only on the first home page.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public b4xdrawer _drawer = null;
public ACActionBar _toolbarhelper = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Order matters: process globals create starter._loc and medicaments' globals, then
        // "globals" creates the drawer and toolbar objects that activity_create dereferences.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        processBA.setActivityPaused(false);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The home page has the dose page's drawer, toolbar and left menu.
mostCurrent._drawer._initialize(mostCurrent.activityBA,main.getObject(),"Drawer",(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (300)));
// The home layout goes in the center panel. The menu layout goes in the left panel.
mostCurrent._drawer._getcenterpanel().LoadLayout("main",mostCurrent.activityBA);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(true);
BitmapDrawable _b = new BitmapDrawable();
// The hamburger image from the assets replaces the toolbar's up arrow.
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject()));
mostCurrent._toolbarhelper.setUpIndicatorDrawable((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._drawer._getleftpanel().LoadLayout("left",mostCurrent.activityBA);
// Translates the whole root, so both the center panel and the left menu are covered.
starter._loc._localizelayout((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * The toolbar's navigation button opens or closes the drawer.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_drawergestion();
return "";
}
/**
 * Each menu action starts its page, toggles the drawer and finishes this page, so Back from the
 * new page does not return here.
 */
public static String  _bnt_med_click() throws Exception{
Common.StartActivity(processBA,(Object)(medicaments.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_accueil_click() throws Exception{
// A fresh home page replaces this one, rebuilt from activity_create.
Common.StartActivity(processBA,(Object)(main.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_aide_click() throws Exception{
Common.StartActivity(processBA,(Object)(aide.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_apropos_click() throws Exception{
Common.StartActivity(processBA,(Object)(apropos.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_eva_click() throws Exception{
// starter._intent1 is the store view set in starter's _service_create.
Common.StartActivity(processBA,(Object)(starter._intent1.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * Icon buttons do exactly what their text buttons do.
 */
public static String  _btn_ico_acc_click() throws Exception{
return _btn_accueil_click();
}
public static String  _btn_ico_aide_click() throws Exception{
return _btn_aide_click();
}
public static String  _btn_ico_apropos_click() throws Exception{
return _btn_apropos_click();
}
public static String  _btn_ico_eva_click() throws Exception{
return _btn_eva_click();
}
public static String  _btn_ico_med_click() throws Exception{
return _bnt_med_click();
}
public static String  _btn_ico_privacy_click() throws Exception{
return _btn_privacy_click();
}
public static String  _btn_ico_solut_click() throws Exception{
return _btn_solut_click();
}
public static String  _btn_privacy_click() throws Exception{
Common.StartActivity(processBA,(Object)(privacy.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_solut_click() throws Exception{
Common.StartActivity(processBA,(Object)(pagesolute.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * Toggle: two calls leave the drawer as it was.
 */
public static String  _drawergestion() throws Exception{
mostCurrent._drawer._setleftopen(Common.Not(mostCurrent._drawer._getleftopen()));
return "";
}
/**
 * Runs for each new home page, so each instance gets its own drawer and toolbar objects.
 */
public static String  _globals() throws Exception{
mostCurrent._drawer = new b4xdrawer();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
return "";
}
    public static Class<?> getObject() {
		return main.class;
	}

public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a call that throws is not retried on a later create.
    // Its checked exception is rethrown unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    starter._process_globals();
		    medicaments._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
