// Stand-in for the B4A runtime's layout loader and designer script helpers, written from this
// app's callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** The size that the layouts are designed for, in dip. */
    private static final int designWidth = 320, designHeight = 480;
    private static double scaleRate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<View>();
    }

    /**
     * Inflates res/layout/(name).xml into the panel, binds each named view to the page's field of
     * that name and its click to (name)_click, then runs the layout's designer script.
     */
    public static void loadLayout(String name, BA ba, ViewGroup panel) throws Exception {
        String layout = name.toLowerCase(BA.cul);
        int before = panel.getChildCount();
        // Inflates an Android XML layout from res, unlike B4A, which loads its own .bal layout
        // files.
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(layout, "layout", ba.context.getPackageName()), panel, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = before; i < panel.getChildCount(); i++)
            bind(panel.getChildAt(i), ba, views);
        width = panel.getLayoutParams().width;
        height = panel.getLayoutParams().height;
        Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + layout)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            final String name = view.getResources().getResourceEntryName(view.getId());
            ViewWrapperAndAnchor anchor = new ViewWrapperAndAnchor();
            anchor.vw.setObject(view);
            views.put(name, anchor);
            try {
                Field field = ba.activity.getClass().getField("_" + name);
                ViewWrapper<View> wrapper = (ViewWrapper<View>) field.get(ba.activity);
                wrapper.ba = ba;
                wrapper.eventName = name;
                wrapper.setObject(view);
            } catch (NoSuchFieldException e) {
                // a view that the page doesn't keep
            }
            if (ba.subExists(name + "_click"))
                view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
        }
        if (view instanceof AbsoluteLayout)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba, views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view from the designed size to the panel's, damped by the scale rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((width + height) / ((designWidth + designHeight) * Common.Density) - 1);
        for (ViewWrapperAndAnchor anchor : views.values()) {
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) anchor.vw.getObject().getLayoutParams();
            lp.x = (int) (lp.x * scale);
            lp.y = (int) (lp.y * scale);
            if (lp.width > 0)
                lp.width = (int) (lp.width * scale);
            if (lp.height > 0)
                lp.height = (int) (lp.height * scale);
        }
    }

    public static boolean isPortrait() {
        return height >= width;
    }

    /** The screen's diagonal, in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }
}
