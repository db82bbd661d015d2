/*
 * Resizes the settings page's texts live as a size segment is checked, and maps segment ids to the
 * text size index that saving also uses.
 */
package com.brinezo.afzali.pages;

import android.widget.RadioGroup;

import com.brinezo.afzali.R;

import me.miritix.libs.ContentHelper;

/**
 * Previews the checked text size on the settings page's own texts; nothing is saved.
 */
class ConfigsRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ContentHelper preview;

    ConfigsRadioListener(ConfigsPage page) {
        // The TextViews and their layout sizes are captured here, once, so the page's layout must
        // already be set when this listener is built.
        preview = new ContentHelper(page.getWindow().getDecorView());
        preview.init();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        preview.applyTextSize(textSizeIndex(checkedId));
    }

    /**
     * The ConfigsPage text size constant of a size segment, -1 for none.
     */
    static int textSizeIndex(int checkedId) {
        if (checkedId == R.id.textsize_def) return ConfigsPage.textSizeDefault;
        if (checkedId == R.id.textsize_small) return ConfigsPage.textSizeSmall;
        if (checkedId == R.id.textsize_big) return ConfigsPage.textSizeBig;
        if (checkedId == R.id.textsize_bigger) return ConfigsPage.textSizeBigger;
        return -1;
    }
}
