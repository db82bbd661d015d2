/*
 * Text page that shows the activity_page2 layout through ContentPage.
 */
package com.brinezo.afzali.pages;

import com.brinezo.afzali.R;

public class Page2 extends ContentPage {

    public Page2() {
        super(R.layout.activity_page2);
    }
}
