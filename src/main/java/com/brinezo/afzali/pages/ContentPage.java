/*
 * Base of the text pages: each subclass passes its layout id, and onCreate shows it, highlights a
 * term passed in the "Search" extra, then applies the stored size and font.
 */
package com.brinezo.afzali.pages;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.miritix.libs.ContentHelper;
import me.miritix.libs.Prefs;

/**
 * A page that shows its layout's content through ContentHelper as MainPage does: highlighted
 * when opened from a search result, in the stored text size and font.
 */
public abstract class ContentPage extends AppCompatActivity {

    private final int layout;
    Prefs prefs;

    ContentPage(int layout) {
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        prefs = new Prefs(this);
        ContentHelper contentHelper = new ContentHelper(getWindow().getDecorView());
        contentHelper.init();

        Intent intent = getIntent();
        if (intent.hasExtra("Search")) {
            contentHelper.highlight(intent.getStringExtra("Search"));
        }

        // Runs after highlight and changes only size and typeface, so the highlight spans stay on
        // the text.
        contentHelper.applySettings(this, prefs);
    }
}
