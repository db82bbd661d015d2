/*
 * Wraps the private "prefs" SharedPreferences that ContentHelper and the tests read. Each put
 * makes its own edit and writes with apply, which saves in the background.
 */
package me.miritix.libs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's stored settings and lists, in its SharedPreferences.
 */
public class Prefs {

    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the key is unset.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Adds the item to the stored list of strings under the key.
     */
    public void addToList(String key, String item) {
        // The stored set is copied before the change, because the set that getStringSet returns
        // must not be modified; duplicates collapse and no order is kept.
        Set<String> list = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
        list.add(item);
        preferences.edit().putStringSet(key, list).apply();
    }

    public void removeFromList(String key, String item) {
        Set<String> list = new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
        // Removing an absent item still writes the unchanged set back.
        list.remove(item);
        preferences.edit().putStringSet(key, list).apply();
    }
}
