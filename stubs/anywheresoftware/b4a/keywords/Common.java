// Stand-in for the B4A runtime's core keywords, written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.IOException;
import java.io.InputStream;

public class Common {
    public static float Density = 1;

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Round2(double number, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(number * shift) / shift;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    /** Only the assets folder is read in this app. */
    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        // The dir argument is ignored here; B4A opens fileName inside dir.
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    private static Activity shownPage(BA ba) {
        return ba.sharedProcessBA.activityBA.get().activity;
    }

    /** Starts a module (its class) or an Intent from the page now shown. */
    public static void StartActivity(BA ba, Object activity) {
        Activity page = shownPage(ba);
        // A module name given as a string, which B4A's StartActivity accepts, fails the cast to
        // Intent in this stub.
        page.startActivity(activity instanceof Class ? new Intent(page, (Class<?>) activity) : (Intent) activity);
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox.shown = new AlertDialog.Builder(shownPage(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }
}
