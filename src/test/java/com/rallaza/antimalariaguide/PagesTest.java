/*
 * Opens each secondary page from the dose page's left menu and checks that a view was placed at a
 * given fraction of its parent panel's size and shows the expected leading text. It also follows
 * the privacy page's link button to the page it opens, and checks the about page's text.
 */
package com.rallaza.antimalariaguide;

import static com.rallaza.antimalariaguide.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Each call opens a fresh dose page, so the pages are checked independently of one another.
     */
    private static Activity open(String button) throws Exception {
        medicaments dosePage = AppStart.dosePage();
        click(dosePage, button);
        return AppStart.next(dosePage);
    }

    /** Checks a view's place, as fractions of the page's width and height, and that it shows a text. */
    private static void assertPlaced(Activity page, String name, double left, double top, String text) {
        // The view is looked up by its resource name, so a renamed id fails here before any
        // position is compared.
        View view = page.findViewById(page.getResources().getIdentifier(name, "id", page.getPackageName()));
        View panel = (View) view.getParent();
        AbsoluteLayout.LayoutParams place = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        // The expected position is truncated the same way the code under test truncates it. For
        // example, a panel 480 wide with left 0.1 gives x = 48.
        assertEquals(name, (int) (panel.getWidth() * left), place.x);
        assertEquals(name, (int) (panel.getHeight() * top), place.y);
        // Only the start of the text is compared, so any text that follows it is allowed.
        assertTrue(name, AppStart.texts(view).startsWith(text));
    }

    @Test
    public void eachPageOpensFromTheLeftMenuWithItsLayoutPlaced() throws Exception {
        assertPlaced(open("btn_solut"), "btn_diazepam", 0.1, 0.75, "Diazepam");
        assertPlaced(open("btn_aide"), "lbl_titre", 0, 0.11, "Help");
        Activity privacy = open("btn_privacy");
        assertPlaced(privacy, "btn_privacylinks", 0.01, 0.92, "Policies");
        click(privacy, "btn_privacylinks");
        // The link button opens a further page, whose text must include the policy text.
        assertTrue(AppStart.texts(AppStart.next(privacy).getWindow().getDecorView()).contains("Policies\nThe values entered"));
        assertTrue(AppStart.texts(open("btn_apropos").getWindow().getDecorView()).contains("About\nA guide"));
    }
}
