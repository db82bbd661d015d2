/*
 * Click handler that opens MainPage through PageOpener, passing the Page5 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page5HomeListener implements View.OnClickListener {

    final Page5 page;

    Page5HomeListener(Page5 p) {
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
