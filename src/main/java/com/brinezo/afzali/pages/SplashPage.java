/*
 * Shows the splash layout and, after a delay, runs SplashRunnable with this activity.
 */
package com.brinezo.afzali.pages;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.brinezo.afzali.R;

/**
 * The launcher: shows the splash, then SplashRunnable moves on to MainPage.
 */
public class SplashPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler posts to the main thread's looper; AppStart idles past this 1500 ms wait.
        new Handler().postDelayed(new SplashRunnable(this), 1500);
    }
}
