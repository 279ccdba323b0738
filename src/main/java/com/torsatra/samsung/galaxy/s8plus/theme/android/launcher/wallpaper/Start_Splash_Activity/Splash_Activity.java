package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.Start_Splash_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.Preview;
import com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts from 0 to 100 on a timer, then opens Preview and finishes.
 */
public class Splash_Activity extends AppCompatActivity {
    private int progress = 0;

    private Timer timer;
    private ProgressBar progressBar;
    /**
     * Static reference to the most recent splash instance, cleared when it is destroyed.
     */
    public static Activity activity;
    TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        activity = this;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
               getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressText= (TextView) findViewById(R.id.textView);
        progressText.setText("");
        // Timer
        timer = new Timer();
        // First run at 0 ms, then every 20 ms: 100 counting ticks plus one final tick, about 2
        // seconds in all.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(progress<100) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Runs later on the UI thread and reads progress then, so the text can
                            // show a value already incremented.
                            progressText.setText(String.valueOf(progress)+"%");

                        }
                    });

                    progressBar.setProgress(progress);
                    progress++;
                } else {
                    // Cancelling first stops further ticks, so Preview starts only once.
                    timer.cancel();
                    Intent intent = new Intent(Splash_Activity.this, Preview.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 0, 20);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the count ends opens nothing, and is not kept alive by the field.
        timer.cancel();
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
