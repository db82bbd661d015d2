/*
 * Turns the settings page's save click into two stored integers, the size index of the checked
 * segment and the drop-down's font position, and then closes the page.
 */
package com.brinezo.afzali.pages;

import android.view.View;
import android.widget.Spinner;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Saves the checked text size and the chosen font in the page's Prefs, then closes the page.
 */
class ApplyConfigsListener implements View.OnClickListener {

    final ConfigsPage page;
    final SegmentedGroup segmented;
    final Spinner dropdown;

    ApplyConfigsListener(ConfigsPage page, SegmentedGroup segmented, Spinner dropdown) {
        this.page = page;
        this.segmented = segmented;
        this.dropdown = dropdown;
    }

    @Override
    public void onClick(View v) {
        // textSizeIndex is the same mapping the live preview uses, so the saved index matches the
        // size the user last saw.
        int textSize = ConfigsRadioListener.textSizeIndex(segmented.getCheckedRadioButtonId());
        // With no segment checked the stored size is left as it is.
        if (textSize >= 0) page.settings.putInt("conf_text_size", textSize);
        page.settings.putInt("conf_font_pos", dropdown.getSelectedItemPosition());
        page.finish();
    }
}
