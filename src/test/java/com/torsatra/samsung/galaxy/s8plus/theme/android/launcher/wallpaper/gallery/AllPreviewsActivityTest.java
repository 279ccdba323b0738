/*
 * Tests AllPreviewsActivity using intents made by real Preview button clicks through
 * PreviewTest.openGallery, so the "check" extra is exactly what Preview sends. Wallpaper mode
 * should show two swipeable pages and a hidden grid. Theme mode should show theme pages and a
 * twelve-cell grid whose Nova cell sends the apply intent. Launchers should open when installed,
 * and otherwise a not-installed toast should name them.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.PreviewTest;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllPreviewsActivityTest {

    private static AllPreviewsActivity open(int button) {
        // Passing the intent to buildActivity makes it the activity's getIntent, so onCreate reads
        // the same "check" value.
        return Robolectric.buildActivity(AllPreviewsActivity.class, PreviewTest.openGallery(button)).setup().get();
    }

    private static int pageImage(ViewPager pager, int page) {
        ImageView image = (ImageView) pager.getChildAt(page).findViewById(R.id.image_preview);
        // Robolectric records the resource id a drawable was created from, so the page can be
        // compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Taps the grid cell at position, the way the user does. */
    private static void tap(GridView grid, int position) {
        // Building a fresh cell with a null convertView gives the listener a view holding
        // grid_item_label; the position doubles as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void wallpaperPagesSwipeAndTheGridIsHidden() {
        AllPreviewsActivity gallery = open(R.id.preview_Wallpaper);
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(R.drawable.wallpaper_1, pageImage(pager, 0));
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.wallpaper_2, pageImage(pager, 1));
        assertEquals(View.GONE, gallery.findViewById(R.id.launcher_grid).getVisibility());
    }

    @Test
    public void themePagesAndTappingNovaAppliesTheTheme() {
        AllPreviewsActivity gallery = open(R.id.preViewtheme);
        assertEquals(R.drawable.theme_1, pageImage((ViewPager) gallery.findViewById(R.id.pager), 0));
        GridView grid = (GridView) gallery.findViewById(R.id.launcher_grid);
        // Twelve cells match the twelve rows in launchers(), which the grid position indexes.
        assertEquals(12, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Nova launcher", ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
        assertEquals(R.drawable.nova, shadowOf(((ImageView) cell.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId());

        // Position 1 selects the Nova row, whose two key/value pairs should arrive as string
        // extras.
        tap(grid, 1);
        Intent nova = shadowOf(gallery).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        assertEquals("GO", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
        assertEquals(gallery.getPackageName(), nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void launchersOpenWhenInstalledOrElseSaySo() throws Exception {
        AllPreviewsActivity gallery = open(R.id.preViewtheme);
        GridView grid = (GridView) gallery.findViewById(R.id.launcher_grid);
        ComponentName next = new ComponentName("com.gtp.nextlauncher", "com.gtp.nextlauncher.Launcher");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(gallery.getPackageManager()).addActivityIfNotPresent(next);
        // A MAIN/LAUNCHER filter lets getLaunchIntentForPackage return an intent for this package,
        // so position 5 starts it.
        shadowOf(gallery.getPackageManager()).addIntentFilterForActivity(next, main);
        tap(grid, 5);
        assertEquals(next, shadowOf(gallery).getNextStartedActivity().getComponent());

        // Position 7's package has no registered launcher activity, so its launch intent is null
        // and only a toast follows.
        tap(grid, 7);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals("Chitah launcher is not installed", ShadowToast.getTextOfLatestToast());

        // Only after this does an explicit-action intent that nothing resolves throw, sending Apex
        // to the toast.
        shadowOf(gallery.getApplication()).checkActivities(true);
        tap(grid, 0);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals("Apex launcher is not installed", ShadowToast.getTextOfLatestToast());
    }
}
