/*
 * Robolectric tests of the Preview screen. Both gallery buttons show an ad first and only start
 * AllPreviewsActivity, carrying their "check" value, after the ad's close runs on the main looper.
 * Rate Us is expected to open the market URI, or the web store URL once activity checking makes
 * the market intent fail. openGallery is reused by the gallery tests to get real intents.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.gallery.AllPreviewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /** Clicks a gallery button of a new Preview and returns the intent started once the ad closes. */
    public static Intent openGallery(int button) {
        Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
        preview.findViewById(button).performClick();
        // Nothing is started yet, because the click shows the ad and the InterstitialAd only posts
        // its close to the main looper.
        assertNull(shadowOf(preview).getNextStartedActivity());
        // Idling runs the posted onAdClosed, which is what starts the gallery.
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(preview).getNextStartedActivity();
        assertEquals(AllPreviewsActivity.class.getName(), gallery.getComponent().getClassName());
        return gallery;
    }

    @Test
    public void galleryButtonsShowTheAdThenOpenTheirGallery() {
        // Each openGallery call builds a fresh Preview, so each has its own ad ready.
        assertEquals(2, openGallery(R.id.preview_Wallpaper).getIntExtra("check", 0));
        assertEquals(1, openGallery(R.id.preViewtheme).getIntExtra("check", 0));
    }

    @Test
    public void withNoAdReadyTheGalleryOpensAtOnce() {
        Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
        preview.findViewById(R.id.preview_Wallpaper).performClick();
        // The wallpaper click used up the ad, so the theme click finds none ready.
        preview.findViewById(R.id.preViewtheme).performClick();
        // No idle is needed here, since without a ready ad the click starts the gallery directly.
        assertEquals(1, shadowOf(preview).getNextStartedActivity().getIntExtra("check", 0));
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebStore() throws Exception {
        Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
        preview.findViewById(R.id.rateus).performClick();
        // Activity checking is off at this point, so the market intent counts as started even
        // though nothing handles it.
        assertEquals("market://details?id=" + preview.getPackageName(), shadowOf(preview).getNextStartedActivity().getDataString());
        assertEquals("Rate Us", ShadowToast.getTextOfLatestToast());

        // With checking on, an intent that nothing resolves throws, so the market link fails and
        // the http fallback is exercised.
        shadowOf(preview.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addDataScheme("http");
        // Implicit startActivity only matches filters that declare CATEGORY_DEFAULT, so without it
        // the browser would not resolve.
        http.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(preview.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(preview.getPackageManager()).addIntentFilterForActivity(browser, http);
        preview.findViewById(R.id.rateus).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + preview.getPackageName(), shadowOf(preview).getNextStartedActivity().getDataString());
    }
}
