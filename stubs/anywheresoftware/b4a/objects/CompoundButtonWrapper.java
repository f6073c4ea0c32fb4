// Stand-in for the B4A runtime's check box and radio button wrappers, written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    /** The radio buttons that share a parent panel are one group. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        public void setObject(RadioButton button) {
            super.setObject(button);
            button.setOnCheckedChangeListener((checked, isChecked) -> {
                ViewGroup parent = (ViewGroup) checked.getParent();
                for (int i = 0; isChecked && i < parent.getChildCount(); i++)
                    if (parent.getChildAt(i) != checked && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
            });
        }
    }
}
