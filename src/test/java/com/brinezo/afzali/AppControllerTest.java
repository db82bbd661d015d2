/*
 * Checks AppController's launch bookkeeping in the "prefs" SharedPreferences. On a fresh install
 * it stores version code 5 with the intro and comment flags set; on an update from a lower code it
 * stores 5 and sets the update flags, but only once.
 */
package com.brinezo.afzali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Test
    public void freshInstallSetsTheFirstRunFlags() {
        // Robolectric has already created the application and run its onCreate before this test,
        // with no version stored.
        assertEquals(app, AppController.getContext());
        assertEquals(5, prefs.getInt("oldVersionCode", 0));
        assertTrue(prefs.getBoolean("showIntro", false));
        assertTrue(prefs.getBoolean("showCommentDialog", false));
        assertFalse(prefs.getBoolean("showChDialog", true));
        assertFalse(prefs.getBoolean("showIntroIfUpdate", true));
    }

    @Test
    public void updateFromAnOlderVersionSetsTheUpdateFlagsOnce() {
        // commit writes at once, so the explicit onCreate call below sees code 4.
        prefs.edit().putInt("oldVersionCode", 4).commit();
        app.onCreate();
        // The stored code is raised to 5 in the same run that sets the flags, which is why a
        // second run changes nothing.
        assertEquals(5, prefs.getInt("oldVersionCode", 0));
        assertTrue(prefs.getBoolean("showChDialog", false));
        assertFalse(prefs.getBoolean("showIntro", true));
        assertTrue(prefs.getBoolean("showIntroIfUpdate", false));
        assertTrue(prefs.getBoolean("showCommentDialogIfUpdate", false));

        // Same version code: the flags are left alone.
        prefs.edit().putBoolean("showChDialog", false).commit();
        app.onCreate();
        assertFalse(prefs.getBoolean("showChDialog", true));
    }
}
