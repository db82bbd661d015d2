/*
 * Holds one matching page and renders its text for display, escaping every piece as HTML and
 * wrapping each case-insensitive match in bold tags.
 */
package me.miritix.libs;

import android.text.TextUtils;

import java.util.Locale;

/**
 * A page whose title or text matches a search query.
 */
public class SearchResult {
    public final String title;
    public final String text;
    /** Simple name of the page's activity in the app's pages package. */
    public final String page;
    public final String query;

    public SearchResult(String title, String text, String page, String query) {
        this.title = title;
        this.text = text;
        this.page = page;
        this.query = query;
    }

    /**
     * The text as HTML, with every occurrence of the query in bold.
     */
    public String getHtmlText() {
        StringBuilder html = new StringBuilder();
        String lower = text.toLowerCase(Locale.ROOT);
        String key = query.toLowerCase(Locale.ROOT);
        int from = 0;
        int at;
        // The text "Rain and rain" with the query "rain" gives "<b>Rain</b> and <b>rain</b>",
        // keeping the text's own case; an empty query skips the loop and returns the whole text
        // escaped.
        while (!key.isEmpty() && (at = lower.indexOf(key, from)) >= 0) {
            html.append(TextUtils.htmlEncode(text.substring(from, at)))
                    .append("<b>")
                    .append(TextUtils.htmlEncode(text.substring(at, at + key.length())))
                    .append("</b>");
            from = at + key.length();
        }
        return html.append(TextUtils.htmlEncode(text.substring(from))).toString();
    }
}
