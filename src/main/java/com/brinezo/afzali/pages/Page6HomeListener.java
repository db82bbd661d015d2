/*
 * Click handler that opens MainPage through PageOpener, passing the Page6 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page6HomeListener implements View.OnClickListener {

    final Page6 page;

    Page6HomeListener(Page6 p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        PageOpener.open(
			page,
			MainPage.class
        );
    }
}
