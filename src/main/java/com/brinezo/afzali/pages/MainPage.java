/*
 * Main content activity. A ContentHelper over the window's decor view is initialised, highlights a
 * search term when one is passed in, and applies user settings from Prefs. The ten buttons then
 * get OpenPage1Listener through OpenPage10Listener. The options menu goes back on home, toggles
 * this page in the "favs" list with a star icon, and opens SearchPage or ConfigsPage. The
 * remaining lifecycle and key overrides only call super.
 */
package com.brinezo.afzali.pages;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brinezo.afzali.R;

import me.miritix.libs.ContentHelper;
import me.miritix.libs.PageOpener;
import me.miritix.libs.Prefs;

public class MainPage extends AppCompatActivity {

    private Prefs prefs;
    private ContentHelper contentHelper;
    /**
     * Stays empty unless the activity was started with a "Search" extra.
     */
    private String searchQuery = "";

    /**
     * Every id from button_1 to button_10 must exist in activity_main_page as a FrameLayout, or
     * the lookup and cast fail here. Each listener receives this activity.
     */
    public void setButtonListeners() {
            ((FrameLayout) findViewById(R.id.button_1)).setOnClickListener(
                    new OpenPage1Listener(this));
        ((FrameLayout) findViewById(R.id.button_2)).setOnClickListener(
                new OpenPage2Listener(this));
        ((FrameLayout) findViewById(R.id.button_3)).setOnClickListener(
                new OpenPage3Listener(this));
        ((FrameLayout) findViewById(R.id.button_4)).setOnClickListener(
                new OpenPage4Listener(this));
        ((FrameLayout) findViewById(R.id.button_5)).setOnClickListener(
                new OpenPage5Listener(this));
        ((FrameLayout) findViewById(R.id.button_6)).setOnClickListener(
                new OpenPage6Listener(this));
        ((FrameLayout) findViewById(R.id.button_7)).setOnClickListener(
                new OpenPage7Listener(this));
        ((FrameLayout) findViewById(R.id.button_8)).setOnClickListener(
                new OpenPage8Listener(this));
        ((FrameLayout) findViewById(R.id.button_9)).setOnClickListener(
                new OpenPage9Listener(this));
        ((FrameLayout) findViewById(R.id.button_10)).setOnClickListener(
                new OpenPage10Listener(this));
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        prefs = new Prefs(this);
        contentHelper = new ContentHelper(getWindow().getDecorView());

        // Runs before the highlight and settings calls, which act on the same helper.
        contentHelper.init();

        Intent intent = getIntent();
        // SearchItemClickListener sets this extra to the query of the tapped search result when it
        // opens a page.
        if(intent.hasExtra("Search")) {
            searchQuery = intent.getStringExtra("Search");
            contentHelper.highlight(searchQuery);
        }

        contentHelper.applySettings(this, prefs);

        setButtonListeners();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_page, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This branch has no return, so after onBackPressed the item also reaches the super call
        // at the end.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        if (id == R.id.action_fav) {
            Drawable isstar = item.getIcon();
            Drawable noStar = this.getResources().getDrawable(R.drawable.toolbar_star_off);

            // Icons are compared by ConstantState. If the current icon shares the off drawable's
            // state, the page is not yet a favourite and gets added; otherwise it is removed.
            if(isstar.getConstantState().equals(noStar.getConstantState())) {
                item.setIcon(R.drawable.toolbar_star_on);
                prefs.addToList("favs", "MainPage");
            } else {
                item.setIcon(R.drawable.toolbar_star_off);
                prefs.removeFromList("favs", "MainPage");
            }

            return true;
        }

        if (id == R.id.action_search) {
            PageOpener.open(
				this,
				SearchPage.class
            );

            return true;
        }

        if (id == R.id.action_configs) {
            PageOpener.open(this, ConfigsPage.class);
            return true;
        }

        // Ids not handled above fall through to the default menu handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
