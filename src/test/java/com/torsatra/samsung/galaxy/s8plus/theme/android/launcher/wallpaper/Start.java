package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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

/**
 * Starts the app on Robolectric as a device would: the launcher activity runs its splash out, then
 * the screen it opens is shown. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Waits in real time, idling the main thread, until the splash has finished (10 s at most). */
    public static void runOut(Activity splash) throws InterruptedException {
        // The loop stops when the splash finishes or after 200 rounds of 50 ms (10 s), whichever
        // comes first.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This idle runs anything queued after the last check, including whatever the splash
        // posted as it finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, because the activity class is loaded by that name.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own launch intent names its launcher activity, the splash.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        runOut(splash);
        // The first activity the splash started is the screen it opens.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getName());
        // Child 0 of android.R.id.content is the root of the layout that screen set.
        print(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of the tree adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
