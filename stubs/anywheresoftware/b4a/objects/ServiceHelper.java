// Stand-in for the B4A runtime's service helper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean started;

        /**
         * The first time, brings the starter module up in this process: its BA, the process
         * globals and its Service_Create. The page can then wait for its layout at once.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
            // Starts the starter in-process at once; B4A runs it as an Android service.
            if (!started) {
                try {
                    String packageName = activity.getPackageName();
                    Class<?> starter = Class.forName(packageName + ".starter");
                    BA starterBA = new BA(activity.getApplicationContext(), null, null, packageName, starter.getName());
                    starterBA.loadHtSubs(starter);
                    starter.getField("processBA").set(null, starterBA);
                    Class.forName(packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
                    starterBA.raiseEvent2(null, true, "service_create", false);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                started = true;
            }
            return true;
        }
    }
}
