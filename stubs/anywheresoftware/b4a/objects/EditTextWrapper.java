// Stand-in for the B4A runtime's EditText wrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
