/*
 * Song page for activity_page8 that wires up its home and audio buttons.
 */
package com.brinezo.afzali.pages;

import android.os.Bundle;

import com.brinezo.afzali.R;

public class Page8 extends SongPage {

    public Page8() {
        super(R.layout.activity_page8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout first, so findViewById can find both buttons.
        super.onCreate(savedInstanceState);
        findViewById(R.id.home_btn).setOnClickListener(new Page8HomeListener(this));
        findViewById(R.id.audio_btn).setOnClickListener(new Page8AudioListener(this));
    }
}
