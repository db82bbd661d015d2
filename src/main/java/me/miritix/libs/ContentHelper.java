/*
 * Captures a page's TextViews and their laid-out sizes once, then restyles them: highlight marks a
 * query with a yellow background, applyTextSize rescales from the captured sizes, and
 * applySettings reads the stored size index and font position from Prefs. init must run after the
 * layout is set and before any other call, since the other methods work only on the list it fills.
 */
package me.miritix.libs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brinezo.afzali.pages.ConfigsPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The text content of a page: the TextViews under its content view, with the sizes that the
 * layout gave them.
 */
public class ContentHelper {

    /** Size factors of the stored conf_text_size index: default, small, big, bigger. */
    static final float[] TEXT_SCALES = {1f, 0.85f, 1.2f, 1.4f};

    private final View root;
    private final List<TextView> texts = new ArrayList<>();
    /**
     * Pixel sizes from the layout, parallel to texts. Scaling always starts from these, so
     * choosing big (1.2) and then small (0.85) on 40 px gives 34 px, not 40.8.
     */
    private final List<Float> layoutSizes = new ArrayList<>();

    public ContentHelper(View root) {
        this.root = root;
    }

    /**
     * Collects the TextViews under the page's content view (under the root when it has none).
     */
    public void init() {
        View content = root.findViewById(android.R.id.content);
        collect(content != null ? content : root);
    }

    private void collect(View view) {
        // Buttons and edit fields are TextViews too, so they are collected and resized; collection
        // stops at a TextView.
        if (view instanceof TextView) {
            texts.add((TextView) view);
            layoutSizes.add(((TextView) view).getTextSize());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i));
        }
    }

    /**
     * Marks every occurrence of the query, ignoring case.
     */
    public void highlight(String query) {
        // An empty key would also never advance the indexOf loop below, since it matches at every
        // position.
        if (query == null || query.isEmpty()) return;
        String key = query.toLowerCase(Locale.ROOT);
        for (TextView view : texts) {
            SpannableString text = new SpannableString(view.getText());
            String lower = text.toString().toLowerCase(Locale.ROOT);
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" is
            // marked once, at 0.
            for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
                text.setSpan(new BackgroundColorSpan(Color.YELLOW), at, at + key.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(text);
        }
    }

    /**
     * Applies the stored text size (conf_text_size) and font (conf_font_pos; one out of range
     * gives the first font) to the content.
     */
    public void applySettings(Activity activity, Prefs prefs) {
        // An unset key reads as 0, so a fresh install gets the default size and the first font.
        applyTextSize(prefs.getInt("conf_text_size"));

        int fontIndex = prefs.getInt("conf_font_pos");
        if (fontIndex < 0 || fontIndex >= ConfigsPage.fontIds.size()) fontIndex = 0;
        Typeface font = ResourcesCompat.getFont(activity, ConfigsPage.fontIds.get(fontIndex));
        for (TextView view : texts) view.setTypeface(font);
    }

    /**
     * Scales the layout's sizes by the size at that index; an index outside 0 to 3 keeps them.
     */
    public void applyTextSize(int index) {
        float scale = (index >= 0 && index < TEXT_SCALES.length) ? TEXT_SCALES[index] : 1f;
        for (int i = 0; i < texts.size(); i++) {
            texts.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizes.get(i) * scale);
        }
    }
}
