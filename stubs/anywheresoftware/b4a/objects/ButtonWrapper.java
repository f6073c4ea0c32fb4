// Stand-in for the B4A runtime's Button wrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
