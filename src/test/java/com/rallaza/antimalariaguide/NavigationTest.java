/*
 * Checks moving between pages: the toolbar button opens and closes the drawer, and each left-menu
 * entry, both its text button and its icon, starts the expected page or the store link and
 * finishes the current page. The back key on the dose page closes an open drawer first and
 * finishes the page only on the second press. Started pages are read from Robolectric's record of
 * started intents, not by running them.
 */
package com.rallaza.antimalariaguide;

import static com.rallaza.antimalariaguide.AppStart.click;
import static com.rallaza.antimalariaguide.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * For this target the intent's data string is compared rather than a class name.
     */
    private static final String store = "market://details?id=com.rallaza.antimalariaguide";

    /**
     * Every ImageButton child of the toolbar is clicked, which includes the navigation button that
     * toggles the drawer.
     */
    private static void clickToolbarButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        // Work queued by the click runs before the caller checks the drawer.
        idle();
    }

    /** Each left-menu button, text and icon, and where it goes. */
    private static void assertLeftMenu(Activity page, String medicamentsGoesTo) {
        // Each row holds the text button, its icon and the expected target. A null target means
        // the click must start nothing.
        String[][] buttons = {{"btn_accueil", "btn_ico_acc", "main"}, {"bnt_med", "btn_ico_med", medicamentsGoesTo},
            {"btn_solut", "btn_ico_solut", "pagesolute"}, {"btn_aide", "btn_ico_aide", "aide"},
            {"btn_apropos", "btn_ico_apropos", "apropos"}, {"btn_privacy", "btn_ico_privacy", "privacy"},
            {"btn_eva", "btn_ico_eva", store}};
        for (String[] row : buttons)
            for (int i = 0; i < 2; i++) {
                click(page, row[i]);
                // Each call takes the next recorded intent off the queue, so every click's intent
                // is checked on its own.
                Intent started = shadowOf(page).getNextStartedActivity();
                // The short class name starts with a dot, such as ".main", which substring(1)
                // removes. With no intent, the target compared is null.
                String where = started == null ? null : store.equals(row[2]) ? started.getDataString()
                        : started.getComponent().getShortClassName().substring(1);
                assertEquals(row[i], row[2], where);
                assertTrue(row[i], page.isFinishing());
            }
    }

    @Test
    public void theLauncherShowsTheHomePage() throws Exception {
        String texts = AppStart.texts(AppStart.launch().getWindow().getDecorView());
        assertTrue(texts, texts.contains("Welcome\nAntimalarial dosing guide\n"));
    }

    @Test
    public void theHomePageToolbarButtonTogglesTheDrawerAndItsMenuGoesToEachPage() throws Exception {
        main home = AppStart.launch();
        clickToolbarButton(home._actoolbarlight1.getObject());
        assertTrue(home._drawer._getleftopen());
        clickToolbarButton(home._actoolbarlight1.getObject());
        assertFalse(home._drawer._getleftopen());
        // From the home page, the medicaments entry opens the dose page.
        assertLeftMenu(home, "medicaments");
    }

    @Test
    public void theDosePageMenuGoesToEachPage() throws Exception {
        // On the dose page itself, the medicaments entry starts no page.
        assertLeftMenu(AppStart.dosePage(), null);
    }

    @Test
    public void onTheDosePageTheBackKeyClosesTheDrawerFirst() throws Exception {
        medicaments page = AppStart.dosePage();
        clickToolbarButton(page._actoolbarlight1.getObject());
        assertTrue(page._drawer._getleftopen());
        // The first back press only closes the drawer, so the page must not be finishing yet.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(page._drawer._getleftopen());
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(page.isFinishing());
    }
}
