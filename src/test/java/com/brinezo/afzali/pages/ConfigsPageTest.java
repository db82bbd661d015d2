/*
 * Exercises the settings page end to end: saving each size with the second font stores the
 * expected indexes and changes a freshly opened Page1, cancel previews a size but stores nothing,
 * and an out-of-range stored font falls back to the first one.
 */
package com.brinezo.afzali.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brinezo.afzali.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigsPageTest {

    /**
     * The same "prefs" file that Prefs writes; mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);

    private static Typeface font(int index) {
        return ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), ConfigsPage.fontIds.get(index));
    }

    @Test
    public void savedSizeAndFontReachThePagesOpenedAfterwards() {
        int[] segments = {R.id.textsize_def, R.id.textsize_small, R.id.textsize_big, R.id.textsize_bigger};
        // Mirrors ContentHelper.TEXT_SCALES in segment order, so segment i must store index i.
        float[] scales = {1f, 0.85f, 1.2f, 1.4f};
        // Measured before any save, when conf_text_size is unset and reads as 0, so this is the
        // unscaled layout size.
        float layoutSize = pageTitle().getTextSize();
        for (int i = 0; i < segments.length; i++) {
            ConfigsPage configs = Robolectric.setupActivity(ConfigsPage.class);
            configs.findViewById(segments[i]).performClick();
            ((Spinner) configs.findViewById(R.id.font_list)).setSelection(1);
            configs.findViewById(R.id.save_btn).performClick();
            assertTrue(configs.isFinishing());
            assertEquals(i, prefs.getInt("conf_text_size", -1));
            assertEquals(1, prefs.getInt("conf_font_pos", -1));

            TextView title = pageTitle();
            // Each new Page1 scales from its own layout size, so bigger expects layoutSize * 1.4
            // rather than a compounded value.
            assertEquals(layoutSize * scales[i], title.getTextSize(), 0.01f);
            assertSame(font(1), title.getTypeface());
        }
    }

    private static TextView pageTitle() {
        return SearchPageTest.pageText(Robolectric.setupActivity(Page1.class), 0);
    }

    @Test
    public void cancelPreviewsTheSizeButStoresNothing() {
        ConfigsPage configs = Robolectric.setupActivity(ConfigsPage.class);
        TextView save = configs.findViewById(R.id.save_btn);
        // The save button is one of the settings page's own TextViews, so the preview resizes it
        // to 1.4 times its size once bigger is checked.
        float size = save.getTextSize();
        configs.findViewById(R.id.textsize_bigger).performClick();
        assertEquals(size * 1.4f, save.getTextSize(), 0.01f);

        configs.findViewById(R.id.cancel_btn).performClick();
        assertTrue(configs.isFinishing());
        // Relies on the preferences holding neither key when this test starts.
        assertFalse(prefs.contains("conf_text_size"));
        assertFalse(prefs.contains("conf_font_pos"));
    }

    @Test
    public void aStoredFontOutOfRangeFallsBackToTheFirstFont() {
        // 5 lies outside fontIds here, so ContentHelper.applySettings falls back to index 0, which
        // pageTitle then shows.
        prefs.edit().putInt("conf_font_pos", 5).commit();
        ConfigsPage configs = Robolectric.setupActivity(ConfigsPage.class);
        assertEquals(View.VISIBLE, configs.findViewById(R.id.font_selector).getVisibility());
        assertEquals(0, ((Spinner) configs.findViewById(R.id.font_list)).getSelectedItemPosition());
        assertSame(font(0), pageTitle().getTypeface());
    }
}
