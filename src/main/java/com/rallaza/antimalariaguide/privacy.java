/*
 * Shows the privacy page, whose button opens the policies page. onCreate sets an empty BALayout as
 * content, and WaitForLayout checks every 5 ms until it has a width. afterFirstLayout then builds
 * the page's BA and raises activity_create, and _activity_create loads the "privacylocal" layout
 * and translates it. mostCurrent, afterFirstLayout and isFirst are static and shared by all
 * instances.
 */
package com.rallaza.antimalariaguide;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class privacy extends  AppCompatActivity{
	public static privacy mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Made once for this class and kept static, so recreated pages reuse the same process BA.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.privacy");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Cleared until afterFirstLayout stores the new page's BA.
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
            // A width of 0 means no layout yet, so the check is posted again for 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size before the layout file is loaded.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Only the newest instance goes on to build its BA and raise the create event.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.privacy");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (privacy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Only the first privacy page in the process sees isFirst true.
        isFirst = false;
        processBA.setActivityPaused(false);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("privacylocal",mostCurrent.activityBA);
// Uses starter._loc, which must be created and filled already.
starter._loc._localizelayout((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
public static String  _btn_privacylinks_click() throws Exception{
// Unlike the home page's menu, this does not finish the privacy page, which stays beneath the
// policies page.
Common.StartActivity(processBA,(Object)(politiques.getObject()));
return "";
}
    public static Class<?> getObject() {
		return privacy.class;
	}
}
