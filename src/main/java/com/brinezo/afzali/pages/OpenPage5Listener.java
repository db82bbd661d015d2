/*
 * Opens Page5 through PageOpener when MainPage's button is clicked; the MainPage serves only as
 * the Context for the start.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

/**
 * Click handler of MainPage's button_5: opens Page5.
 */
class OpenPage5Listener implements View.OnClickListener {

    final MainPage page;

    OpenPage5Listener(MainPage p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        PageOpener.open(
			page,
			Page5.class
        );
    }
}
