/*
 * Shows a start screen with three image buttons. Two of them open the preview gallery with an int
 * extra "check", 2 from the wallpaper button and 1 from the theme button; the third opens this
 * app's store page. One interstitial ad is created and requested in onCreate. Each gallery click
 * shows the ad if a load has finished; otherwise it requests another ad and opens the gallery at
 * once. When the ad was shown, the gallery opens only after the ad closes, through a listener that
 * the click installs, so whichever gallery button was clicked last decides what closing the ad
 * does.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.gallery.AllPreviewsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Preview extends AppCompatActivity {

    ImageView wallpaperView, themeView, rateView;
    private InterstitialAd interstitialAd;
    /**
     * Static and empty until onCreate reads the ID from string resources; the ID is set on the ad
     * before the first load request.
     */
    private static String adUnitId="";

    /**
     * Builds a default request and starts loading. Loading finishes asynchronously, so isLoaded
     * stays false until it completes.
     */
    private void loadAd(){

        AdRequest adRequest= new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        wallpaperView= (ImageView) findViewById(R.id.preview_Wallpaper);
        themeView= (ImageView) findViewById(R.id.preViewtheme);
        rateView= (ImageView) findViewById(R.id.rateus);

        adUnitId = getResources().getString(R.string.AD_UNIT_ID);
        interstitialAd= new InterstitialAd(this);
       interstitialAd.setAdUnitId(adUnitId);
        Log.d("Ad ID","ID"+adUnitId);
        // This first listener only requests a fresh ad after each close, so one can be ready for
        // the next click; it lasts until a gallery click replaces it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        loadAd();

        wallpaperView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If isLoaded() is true, the ad is shown and the gallery opens from the new listener;
                // otherwise a new ad request is made and the gallery opens right away.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    // This replaces the listener from onCreate for the rest of the activity's
                    // life, so its onAdClosed() now also opens the gallery with the wallpaper extra.
                    interstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            // Requesting the next ad before starting the gallery gives it time to
                            // load while the user is away.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i= new Intent(Preview.this, AllPreviewsActivity.class);
                            i.putExtra("check",2);
                            startActivity(i);

                        }
                    });
                }else{
                   // No ad was ready, so a new one is requested and the gallery opens without
                   // waiting for it.
                   interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i= new Intent(Preview.this, AllPreviewsActivity.class);
                    i.putExtra("check",2);
                    startActivity(i);
                }


            }
        });

        themeView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()){
                   interstitialAd.show();
                   // After this, onAdClosed() opens the gallery with check 1 until another click installs a
                   // different listener.
                   interstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i= new Intent(Preview.this, AllPreviewsActivity.class);
                            i.putExtra("check",1);
                            startActivity(i);
                        }
                    });
                }else{
                   interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i= new Intent(Preview.this, AllPreviewsActivity.class);
                    i.putExtra("check",1);
                    startActivity(i);
                }

            }

        });

        rateView.setOnClickListener( new View.OnClickListener() {
            // Captured once, when the listener is created during onCreate, so both store URIs
            // below use the same id.
            final String packageName =getPackageName();
            @Override
            public void onClick(View v) {
                // The market: scheme is tried first. If no app handles it,
                // ActivityNotFoundException sends the user to the web page for the same package
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" +packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +packageName)));
                }

                // The toast appears after whichever branch started an activity.
                Toast.makeText(Preview.this,"Rate Us",Toast.LENGTH_SHORT).show();
            }
        });

    }

}
