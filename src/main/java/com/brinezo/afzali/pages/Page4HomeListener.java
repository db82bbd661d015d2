/*
 * Click handler that opens MainPage through PageOpener, passing the Page4 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page4HomeListener implements View.OnClickListener {

    final Page4 page;

    Page4HomeListener(Page4 p) {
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
