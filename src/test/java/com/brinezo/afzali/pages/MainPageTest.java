/*
 * Robolectric tests that drive the app's pages and check where each interaction leads: the splash
 * page handing off to MainPage, the ten numbered buttons opening Page1 to Page10, Page5's buttons
 * going home and starting audio, the favourite menu item, and the search and settings menu items.
 * Each test builds its own activities, so the only state carried between steps is inside one test,
 * such as the "favs" set in shared preferences. The helper started() reads the class of the next
 * queued activity start, and menu() reads the toolbar's menu.
 */
package com.brinezo.afzali.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.brinezo.afzali.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Set;

import me.miritix.libs.media.AudioActivity;
import me.miritix.libs.media.AudioPlayerService;
import me.miritix.libs.media.Sample;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /**
     * Takes the next intent off the shadow's queue of started activities, so each call returns the
     * following start; if nothing was started, the result is null and the chained call throws a
     * NullPointerException.
     */
    static String started(ShadowActivity activity) {
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    static Menu menu(MainPage page) {
        // This only works when the page's toolbar has the id action_bar and is an androidx
        // Toolbar; otherwise the cast fails.
        return ((Toolbar) page.findViewById(R.id.action_bar)).getMenu();
    }

    @Test
    public void splashHandsOverToMainPage() {
        SplashPage splash = Robolectric.setupActivity(SplashPage.class);
        assertFalse(splash.isFinishing());
        // Advancing the main looper by two seconds runs any delayed work the splash posted, so its
        // hand-off must be scheduled within that time for the asserts below to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainPage.class.getName(), started(shadowOf(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theTenButtonsOpenTheirPages() throws ClassNotFoundException {
        MainPage main = Robolectric.setupActivity(MainPage.class);
        for (int n = 1; n <= 10; n++) {
            // Button ids are looked up by name, button_1 to button_10; a missing name gives id 0,
            // findViewById returns null and the click throws.
            main.findViewById(main.getResources().getIdentifier("button_" + n, "id", main.getPackageName()))
                    .performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The expected class name is built from MainPage's package; for n = 3 it is
            // com.brinezo.afzali.pages.Page3.
            assertEquals(MainPage.class.getPackage().getName() + ".Page" + n, intent.getComponent().getClassName());
            // Each page opens and shows its content.
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        }
    }

    @Test
    public void songPageButtonsGoHomeAndStartTheAudio() {
        Page5 page = Robolectric.setupActivity(Page5.class);
        page.findViewById(R.id.home_btn).performClick();
        assertEquals(MainPage.class.getName(), started(shadowOf(page)));

        page.findViewById(R.id.audio_btn).performClick();
        Intent service = shadowOf(page).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), service.getComponent().getClassName());
        // Page5 hands the service all seven samples; the audio activity below gets the uri of the
        // third one (index 2).
        Sample[] samples = (Sample[]) service.getParcelableArrayExtra("samples");
        assertEquals(7, samples.length);
        assertEquals("songs", service.getStringExtra("playListName"));
        Intent audio = shadowOf(page).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals(samples[2].uri, audio.getStringExtra("uri"));
    }

    @Test
    public void favouriteTogglesTheStarAndTheFavsList() {
        MainPage main = Robolectric.setupActivity(MainPage.class);
        // Idling first lets the toolbar menu be inflated and set up before its items are read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = menu(main);
        MenuItem fav = menu.findItem(R.id.action_fav);
        Drawable off = fav.getIcon();

        assertTrue(menu.performIdentifierAction(R.id.action_fav, 0));
        // Icons are compared by constant state rather than by reference, because getIcon can
        // return a new Drawable each time while drawables from the same resource share one
        // constant state.
        assertFalse(fav.getIcon().getConstantState().equals(off.getConstantState()));
        assertTrue(favs(main).contains("MainPage"));

        // A second toggle must restore the original icon and remove the entry, so the action flips
        // state rather than only setting it.
        assertTrue(menu.performIdentifierAction(R.id.action_fav, 0));
        assertEquals(off.getConstantState(), fav.getIcon().getConstantState());
        assertFalse(favs(main).contains("MainPage"));
    }

    private static Set<String> favs(Context context) {
        // Returns null if "favs" has never been written, which would make the contains calls above
        // throw.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getStringSet("favs", null);
    }

    @Test
    public void menuOpensSearchAndSettings() {
        MainPage main = Robolectric.setupActivity(MainPage.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu(main).performIdentifierAction(R.id.action_search, 0));
        assertEquals(SearchPage.class.getName(), started(shadowOf(main)));
        assertTrue(menu(main).performIdentifierAction(R.id.action_configs, 0));
        assertEquals(ConfigsPage.class.getName(), started(shadowOf(main)));
    }
}
