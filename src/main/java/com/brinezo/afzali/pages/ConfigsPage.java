/*
 * Settings activity that shows the saved text-size and font choices and hands edits to separate
 * listeners. onCreate reads both indexes from Prefs and clamps the font index. setupViews then
 * checks the matching segment, fills a spinner with fontNames and selects the saved font. Segment
 * changes go to ConfigsRadioListener. The save button's ApplyConfigsListener receives the
 * segmented group and the spinner, and the cancel button gets CloseConfigsListener.
 */
package com.brinezo.afzali.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.brinezo.afzali.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import me.miritix.libs.Prefs;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class ConfigsPage extends AppCompatActivity {

    Prefs settings;

    /**
     * These are the values stored under conf_text_size. Each one selects a single segment in
     * setupViews, and any other stored value leaves no segment checked.
     */
    public static int textSizeDefault = 0, textSizeSmall = 1, textSizeBig = 2, textSizeBigger = 3;
    /**
     * fontIds bounds the saved font index, while fontNames gives the spinner labels and decides
     * whether the selector is shown.
     */
    public static final ArrayList<Integer> fontIds = new DefaultFontIdList();
    public static final ArrayList<String> fontNames = new DefaultFontList();

    boolean hasFontChoice = false;
    private int textSizeIndex = 0;
    private int fontIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configs);

        settings = new Prefs(this);
        // Both indexes must be read before setupViews, which sets the UI state from them.
        textSizeIndex = settings.getInt("conf_text_size");
        fontIndex = settings.getInt("conf_font_pos");
        // A saved font index not below the size of fontIds falls back to 0.
        if(fontIndex >= fontIds.size())
            fontIndex = 0;

        initState();
        setupViews();
    }

    private void initState() {
        // With one font name or none there is nothing to choose, so the selector is hidden later.
        hasFontChoice = fontNames.size() > 1;
    }

    private void setupViews() {
        // Icon background
        View iconView = findViewById(R.id.icon);
        DrawableBuilder mDrawableBuilder = new DrawableBuilder();

        mDrawableBuilder.oval();
        mDrawableBuilder.solidColor(Color.WHITE);
        iconView.setBackgroundDrawable( mDrawableBuilder.build());

        SegmentedGroup segmented = findViewById(R.id.textsize);
        segmented.setOnCheckedChangeListener(new ConfigsRadioListener(this));
        // The constants are distinct, so at most one of these checks fires.
        if (textSizeIndex == textSizeDefault) {
            segmented.check(R.id.textsize_def);
        }
        if (textSizeIndex == textSizeSmall) {
            segmented.check(R.id.textsize_small);
        }
        if (textSizeIndex == textSizeBig) {
            segmented.check(R.id.textsize_big);
        }
        if (textSizeIndex == textSizeBigger) {
            segmented.check(R.id.textsize_bigger);
        }

        // Get the spinner from the xml.
        Spinner dropdown = findViewById(R.id.font_list);

        // Drawable background
        DrawableBuilder smDrawableBuilder = new DrawableBuilder();

        smDrawableBuilder.rectangle();
        smDrawableBuilder.rounded();
        smDrawableBuilder.hairlineBordered();
        smDrawableBuilder.cornerRadius(15);
        smDrawableBuilder.strokeColor(Color.BLACK);

        dropdown.setBackgroundDrawable( smDrawableBuilder.build());

        //fonts
        String[] items = new String[fontNames.size()];
        // toArray fills the presized array in fontNames order, so spinner positions match list
        // indexes.
        fontNames.toArray(items);

        //create a adapter
        ArrayAdapter<String> adapter = new FontSpinnerAdapter(this, this,
                android.R.layout.simple_spinner_item, items);

        // Set the dropdown layout style
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        dropdown.setAdapter(adapter);

        dropdown.setSelection(fontIndex);

        if(fontNames.size() == 1)
            hasFontChoice = false;

        if(!hasFontChoice) {
            // GONE also removes the selector from the layout, so no blank space is left.
            findViewById(R.id.font_selector).setVisibility(View.GONE);
        }

        //noinspection ConstantConditions
        findViewById(R.id.save_btn).setOnClickListener(new ApplyConfigsListener(this, segmented, dropdown));
        findViewById(R.id.cancel_btn).setOnClickListener(new CloseConfigsListener(this));
    }
}
