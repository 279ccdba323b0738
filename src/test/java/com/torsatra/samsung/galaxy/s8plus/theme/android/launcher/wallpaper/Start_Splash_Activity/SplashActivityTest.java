/*
 * Runs the splash screen until it finishes, waiting in real time and idling the main looper
 * through Start.runOut. It then checks the final progress and label values and that Preview is the
 * next activity.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.Start_Splash_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.Preview;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.R;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void countsUpThenOpensPreview() throws InterruptedException {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Start.runOut(splash);

        assertTrue(splash.isFinishing());
        // The bar is expected to stop at 99 while the label reads "100%"; the test pins both
        // values as they are.
        assertEquals(99, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.textView)).getText().toString());
        assertEquals(Preview.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
