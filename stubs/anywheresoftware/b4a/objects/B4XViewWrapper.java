// Stand-in for the B4A runtime's cross-platform view wrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<View> {
}
