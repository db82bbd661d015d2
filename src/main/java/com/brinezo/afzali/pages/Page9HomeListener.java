/*
 * Click handler that opens MainPage through PageOpener, passing the Page9 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page9HomeListener implements View.OnClickListener {

    final Page9 page;

    Page9HomeListener(Page9 p) {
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
