/*
 * Runs a live search over the app's page strings. Every text change in the search field calls
 * search, which scans each page's title and text resources and hands the matching pages to the
 * SearchAdapter as SearchResult items. The three arrays are parallel, so index i of PAGES, TITLES
 * and TEXTS must describe the same page.
 */
package com.brinezo.afzali.pages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.afzali.R;
import com.brinezo.afzali.search.SearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.miritix.libs.SearchResult;

/**
 * Searches the titles and texts of the app's pages as the query is typed.
 */
public class SearchPage extends AppCompatActivity implements TextWatcher {

    /** The searchable pages, with the string resources that their layouts show. */
    static final String[] PAGES = {
            "MainPage", "Page1", "Page2", "Page3", "Page4", "Page5", "Page6", "Page7", "Page8",
            "Page9", "Page10"
    };
    /**
     * Read by the loop over PAGES.length, so this array and TEXTS must be at least as long as
     * PAGES, or search throws ArrayIndexOutOfBoundsException.
     */
    static final int[] TITLES = {
            R.string.main_title, R.string.page1_title, R.string.page2_title, R.string.page3_title,
            R.string.page4_title, R.string.page5_title, R.string.page6_title, R.string.page7_title,
            R.string.page8_title, R.string.page9_title, R.string.page10_title
    };
    static final int[] TEXTS = {
            R.string.main_text, R.string.page1_text, R.string.page2_text, R.string.page3_text,
            R.string.page4_text, R.string.page5_text, R.string.page6_text, R.string.page7_text,
            R.string.page8_text, R.string.page9_text, R.string.page10_text
    };

    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The list starts empty; results arrive only from afterTextChanged.
        adapter = new SearchAdapter(this, new ArrayList<SearchResult>());
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        ((EditText) findViewById(R.id.search_field)).addTextChangedListener(this);
    }

    /**
     * One result for each page whose title or text holds the query, ignoring case; none for an
     * empty query.
     */
    List<SearchResult> search(String query) {
        List<SearchResult> results = new ArrayList<>();
        // Trimming and Locale.ROOT lowercasing on both sides let "  RAIN " match a text holding
        // "rain"; a query of only spaces ends here with no results.
        String key = query.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) return results;
        for (int i = 0; i < PAGES.length; i++) {
            String title = getString(TITLES[i]);
            String text = getString(TEXTS[i]);
            if (title.toLowerCase(Locale.ROOT).contains(key)
                    || text.toLowerCase(Locale.ROOT).contains(key)) {
                // The trimmed query keeps its typed case, because SearchResult lowercases it again
                // when bolding; results follow PAGES order.
                results.add(new SearchResult(title, text, PAGES[i], query.trim()));
            }
        }
        return results;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each search gives a new list, since setItems clears the one it held.
        adapter.setItems(search(s.toString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
