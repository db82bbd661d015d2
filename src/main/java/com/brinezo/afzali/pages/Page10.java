/*
 * Text page that shows the activity_page10 layout through ContentPage.
 */
package com.brinezo.afzali.pages;

import com.brinezo.afzali.R;

public class Page10 extends ContentPage {

    public Page10() {
        super(R.layout.activity_page10);
    }
}
