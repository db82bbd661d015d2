/*
 * Robolectric tests for SearchPage: typing a query into the search field fills a RecyclerView with
 * matching pages, bolds the query in each row, and opening a row shows the page with the query
 * highlighted. search() sets the text and idles the looper, so filtering and layout have finished
 * before the list is read.
 */
package com.brinezo.afzali.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.afzali.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets a freshly set-up
     * SearchPage.
     */
    private final SearchPage page = Robolectric.setupActivity(SearchPage.class);

    private RecyclerView search(String query) {
        ((EditText) page.findViewById(R.id.search_field)).setText(query);
        // Idling runs the filtering and RecyclerView layout that the text change posted; without
        // it the list could still show the previous results.
        shadowOf(Looper.getMainLooper()).idle();
        return page.findViewById(R.id.search_list);
    }

    /** The title (0) or text (1) of a content page. */
    static TextView pageText(ContentPage page, int index) {
        ViewGroup content = page.findViewById(android.R.id.content);
        // Walks content, then its first child, then that view's first child, and takes the child
        // at the given index, so this depends on the content page's exact layout nesting.
        return (TextView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    /**
     * Counts the spans of the given kind and asserts that each one covers exactly the query text,
     * so a span in the wrong place fails rather than being counted.
     */
    private static int marks(TextView view, Class<?> kind, String query) {
        Spanned text = (Spanned) view.getText();
        Object[] marks = text.getSpans(0, text.length(), kind);
        for (Object mark : marks) {
            assertEquals(query, text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString());
        }
        return marks.length;
    }

    @Test
    public void aQueryListsTheMatchingPagesAndOpensOneHighlighted() {
        RecyclerView list = search("road");
        // getChildCount counts only rows that have been laid out, which here is every match.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Jade Chaloos", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(2, marks(row.findViewById(R.id.text), StyleSpan.class, "road"));

        row.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Page6.class.getName(), intent.getComponent().getClassName());
        Page6 opened = Robolectric.buildActivity(Page6.class, intent).setup().get();
        assertEquals(2, marks(pageText(opened, 1), BackgroundColorSpan.class, "road"));
    }

    @Test
    public void anEmptyQueryOrNoMatchListsNothing() {
        // Filling the list first means the empty query below shows the results being cleared, not
        // a list that was never filled.
        search("tanhaei");
        assertEquals(0, search("").getChildCount());
        assertEquals(0, search("nowhere").getChildCount());
    }
}
