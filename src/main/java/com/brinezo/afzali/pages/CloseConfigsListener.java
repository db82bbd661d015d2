/*
 * Closes the settings page on click; a size previewed by ConfigsRadioListener is dropped, because
 * nothing reaches Prefs.
 */
package com.brinezo.afzali.pages;

import android.view.View;

/**
 * Closes the settings page without saving.
 */
class CloseConfigsListener implements View.OnClickListener {

    final ConfigsPage page;

    CloseConfigsListener(ConfigsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.finish();
    }
}
