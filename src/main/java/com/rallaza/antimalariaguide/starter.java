/*
 * Holds the process-wide translator and the store intent. _process_globals creates both, and
 * _service_create then fills the translator from traductions.txt. Pages call _loc only after both
 * have run.
 */
package com.rallaza.antimalariaguide;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class starter extends Service{
public static BA processBA;
public static localizator _loc = null;
public static IntentWrapper _intent1 = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
public static String  _process_globals() throws Exception{
_loc = new localizator();
_intent1 = new IntentWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The file is read from the app's assets.
_loc._initialize(processBA,"traductions.txt");
// Evaluer opens the app's own page in the store.
_intent1.Initialize(IntentWrapper.ACTION_VIEW,"market://details?id=com.rallaza.antimalariaguide");
return "";
}
}
