// Stand-in for the B4A runtime's view wrapper, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    /** The page that loaded the view, and the view's name there. */
    public BA ba;
    public String eventName;

    private AbsoluteLayout.LayoutParams params() {
        getObject().requestLayout();
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public void setLeft(int left) {
        params().x = left;
    }

    public void setTop(int top) {
        params().y = top;
    }

    public void setWidth(int width) {
        params().width = width;
    }

    public void setHeight(int height) {
        params().height = height;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
