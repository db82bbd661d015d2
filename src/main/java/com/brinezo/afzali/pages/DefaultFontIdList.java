/*
 * Lists the font resource ids; index i must name the same font as index i of DefaultFontList.
 */
package com.brinezo.afzali.pages;

import com.brinezo.afzali.R;

import java.util.ArrayList;

/**
 * Font resources offered in ConfigsPage, in the order of DefaultFontList.
 */
class DefaultFontIdList extends ArrayList<Integer> {

    DefaultFontIdList() {
        add(R.font.dejavu_sans);
        add(R.font.dejavu_serif);
    }
}
