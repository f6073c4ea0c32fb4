// Stand-in for the B4A runtime's message box keeper, written from this app's callers.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog shown;

    /** Closes the dialog still open when its page pauses. */
    public static void dismiss(boolean all) {
        if (shown != null) {
            isDismissing = true;
            shown.dismiss();
            shown = null;
        }
    }
}
