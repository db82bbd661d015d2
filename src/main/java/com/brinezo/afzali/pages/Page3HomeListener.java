/*
 * Click handler that opens MainPage through PageOpener, passing the Page3 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page3HomeListener implements View.OnClickListener {

    final Page3 page;

    Page3HomeListener(Page3 p) {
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
