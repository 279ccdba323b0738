/*
 * Shows a swipeable pager of either theme or wallpaper images, chosen by the "check" extra, and in
 * theme mode a grid of launchers below it. Tapping a grid cell passes its position and label to
 * applyTheme. applyTheme uses the position to look up a row in launchers(), builds a
 * LaunchInfoBuilder from that row, and then turns it into either an explicit-action intent or the
 * launcher's own launch intent. A missing launcher, found either way, ends in a short toast
 * instead of a crash.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.LauncherGridAdapter;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.R;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.launchers.LaunchInfoBuilder;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.pager.PreviewPagerAdapter;

/**
 * Pages through the wallpapers (extra check 2) or the theme previews (check 1); with the themes, a
 * grid of launchers applies the theme to the one tapped.
 */
public class AllPreviewsActivity extends AppCompatActivity {

    /**
     * Each array holds two images, and the pager shows as many pages as the chosen array has
     * entries.
     */
    int[] wallpaperImages = {R.drawable.wallpaper_1, R.drawable.wallpaper_2};
    int[] themeImages = {R.drawable.theme_1, R.drawable.theme_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both pager and launcher_grid, since both are looked up and used
        // without a null check.
        setContentView(R.layout.activity_all_previews);

        // Only 1 selects themes; a missing extra (default 0), 2 or any other value shows the
        // wallpapers.
        boolean theme = getIntent().getIntExtra("check", 0) == 1;
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PreviewPagerAdapter(this, theme ? themeImages : wallpaperImages));

        GridView grid = (GridView) findViewById(R.id.launcher_grid);
        // In wallpaper mode the grid gets no adapter and no listener, so applyTheme can only be
        // reached in theme mode.
        if (!theme) {
            grid.setVisibility(View.GONE);
            return;
        }
        grid.setAdapter(new LauncherGridAdapter(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label text becomes the launcher name in the toast, so a cell must contain a
                // grid_item_label TextView.
                applyTheme(position, ((TextView) view.findViewById(R.id.grid_item_label)).getText().toString());
            }
        });
    }

    /**
     * Package, action, then extra keys and values of each launcher, in LauncherGridAdapter's order;
     * a null action opens the launcher itself, where the user picks the theme.
     */
    private String[][] launchers() {
        String app = getPackageName();
        return new String[][]{
                {"com.anddoes.launcher", "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME", app},
                {"com.teslacoilsw.launcher", "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", app},
                {"org.adw.launcher", "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME", app},
                {"ginlemon.flowerfree", "ginlemon.smartlauncher.setGSLTHEME", "package", app},
                {"com.tul.aviate", "com.tul.aviate.SET_THEME", "THEME_PACKAGE", app},
                {"com.gtp.nextlauncher", null},
                // C launcher: its package is not known here, so the builder keeps its default.
                {null, null},
                {"com.ksmobile.launcher", null},
                {"com.gau.go.launcherex", null},
                {"com.hola.launcher", null},
                {"home.solo.launcher.free", null},
                {"com.apusapps.launcher", null}};
    }

    private void applyTheme(int position, String name) {
        // The position indexes the twelve rows directly, so the grid's order must match the row
        // order; a position of 12 or more throws.
        String[] launcher = launchers()[position];
        LaunchInfoBuilder info = new LaunchInfoBuilder().setLauncher(position).setName(name).setAction(launcher[1]);
        if (launcher[0] != null) {
            info.setPackageName(launcher[0]);
        }
        // Pairs start at index 2; the Nova row (length 6) gives k = 2 and 4, and two-entry rows
        // add no extras.
        for (int k = 2; k < launcher.length; k += 2) {
            info.putExtra(launcher[k], launcher[k + 1]);
        }
        Log.d("Launch", info.toString());

        Intent intent;
        if (info.getAction() != null) {
            // setPackage restricts resolution to that launcher, and the extra values are read back
            // from the builder rather than from the row.
            intent = new Intent(info.getAction()).setPackage(info.getPackageName());
            for (int k = 2; k < launcher.length; k += 2) {
                intent.putExtra(launcher[k], info.getExtra(launcher[k]));
            }
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // for example when it is not installed.
            intent = getPackageManager().getLaunchIntentForPackage(info.getPackageName());
        }
        try {
            // Turning a null intent into the same exception means both not-installed paths share
            // one toast.
            if (intent == null) {
                throw new ActivityNotFoundException();
            }
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // For example, tapping the first cell without Apex installed shows "Apex launcher is
            // not installed".
            Toast.makeText(this, name + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
