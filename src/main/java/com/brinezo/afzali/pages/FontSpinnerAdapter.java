/*
 * Draws the closed spinner and each drop-down entry in the font it names: both views pass through
 * inFont, which looks up ConfigsPage.fontIds at the same position.
 */
package com.brinezo.afzali.pages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Shows each font's name in that font, in the spinner and in its drop-down.
 */
class FontSpinnerAdapter extends ArrayAdapter<String> {

    final ConfigsPage page;

    FontSpinnerAdapter(Context context, ConfigsPage page, int resource, String[] items) {
        super(context, resource, items);
        this.page = page;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return inFont(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return inFont(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The item layout's root must itself be a TextView, or the cast fails, and the items must
     * follow the order of fontIds, or a name is drawn in another font.
     */
    private View inFont(View view, int position) {
        ((TextView) view).setTypeface(
                ResourcesCompat.getFont(page, ConfigsPage.fontIds.get(position)));
        return view;
    }
}
