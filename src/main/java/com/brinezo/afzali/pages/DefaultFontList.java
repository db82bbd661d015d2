/*
 * Lists the display names of the fonts, matched by index with DefaultFontIdList.
 */
package com.brinezo.afzali.pages;

import java.util.ArrayList;

/**
 * Names of the fonts offered in ConfigsPage, in the order of DefaultFontIdList.
 */
class DefaultFontList extends ArrayList<String> {

    DefaultFontList() {
        add("DejaVu Sans");
        add("DejaVu Serif");
    }
}
