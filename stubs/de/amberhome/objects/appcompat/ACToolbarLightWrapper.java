// Stand-in for the AppCompat helper library's light toolbar wrapper, written from this app's callers.
package de.amberhome.objects.appcompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    /** The toolbar of a loaded layout becomes its page's action bar. */
    @Override
    public void setObject(Toolbar toolbar) {
        super.setObject(toolbar);
        ((AppCompatActivity) ba.activity).setSupportActionBar(toolbar);
    }

    public void InitMenuListener() {
        getObject().setNavigationOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_navigationitemclick"));
    }
}
