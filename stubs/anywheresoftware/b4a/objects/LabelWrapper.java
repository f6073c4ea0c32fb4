// Stand-in for the B4A runtime's TextView wrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
