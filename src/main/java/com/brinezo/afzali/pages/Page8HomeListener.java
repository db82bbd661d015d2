/*
 * Click handler that opens MainPage through PageOpener, passing the Page8 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page8HomeListener implements View.OnClickListener {

    final Page8 page;

    Page8HomeListener(Page8 p) {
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
