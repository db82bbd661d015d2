/*
 * Opens MainPage through PageOpener, then finishes the splash activity so that Back does not
 * return to it.
 */
package com.brinezo.afzali.pages;

import me.miritix.libs.PageOpener;

class SplashRunnable implements Runnable {

    final SplashPage activity;

    SplashRunnable(SplashPage act) {
        activity = act;
    }

    @Override
    public void run() {

        PageOpener.open(
			activity,
			MainPage.class
        );

        activity.finish();
    }
}
