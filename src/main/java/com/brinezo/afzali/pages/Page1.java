/*
 * Text page that shows the activity_page1 layout through ContentPage.
 */
package com.brinezo.afzali.pages;

import com.brinezo.afzali.R;

public class Page1 extends ContentPage {

    public Page1() {
        super(R.layout.activity_page1);
    }
}
