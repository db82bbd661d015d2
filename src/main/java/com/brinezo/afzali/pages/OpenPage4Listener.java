/*
 * Opens Page4 through PageOpener when MainPage's button is clicked; the MainPage serves only as
 * the Context for the start.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

/**
 * Click handler of MainPage's button_4: opens Page4.
 */
class OpenPage4Listener implements View.OnClickListener {

    final MainPage page;

    OpenPage4Listener(MainPage p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        PageOpener.open(
			page,
			Page4.class
        );
    }
}
