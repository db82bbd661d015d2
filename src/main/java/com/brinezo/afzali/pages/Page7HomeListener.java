/*
 * Click handler that opens MainPage through PageOpener, passing the Page7 instance it was built
 * with.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;

class Page7HomeListener implements View.OnClickListener {

    final Page7 page;

    Page7HomeListener(Page7 p) {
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
