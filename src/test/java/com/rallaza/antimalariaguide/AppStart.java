package com.rallaza.antimalariaguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android would, from its launcher intent, and prints the texts that the home
 * page shows: mvn test -Dtest=AppStart. The tests drive the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Lets posted work run: the wait for the layout, events and started pages. */
    static void idle() {
        // Runs what is due within 100 ms of looper time: the 5 ms layout polls, events and started
        // pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The page class comes from the intent's component, so this starts whichever page the app
        // asked for.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the page through create, start and resume before the posted work runs.
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return activity;
    }

    static main launch() throws ClassNotFoundException {
        return (main) start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rallaza.antimalariaguide"));
    }

    /** Clicks a view of the page, by its name in the layout. */
    static void click(Activity page, String name) {
        page.findViewById(page.getResources().getIdentifier(name, "id", page.getPackageName())).performClick();
        idle();
    }

    /** Starts the page that the last click asked for. */
    static Activity next(Activity page) throws ClassNotFoundException {
        // Takes the last intent recorded by the clicked page and starts its page.
        return start(shadowOf(page).getNextStartedActivity());
    }

    /** Opens the dose page from the home page's left menu. */
    static medicaments dosePage() throws ClassNotFoundException {
        main home = launch();
        click(home, "bnt_med");
        return (medicaments) next(home);
    }

    static String texts(View view) {
        // Hidden views and all their children are left out, such as the left menu while the drawer
        // is closed.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        // Views that are neither text nor group contribute nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    @Test
    public void start() throws Exception {
        System.out.print(texts(launch().getWindow().getDecorView()));
    }
}
