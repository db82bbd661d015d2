/*
 * Starts an activity by class from any Context, optionally passing a url in the "uri" extra for
 * the opened activity to read.
 */
package me.miritix.libs;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's activities.
 */
public class PageOpener {

    public static void open(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Opens the activity with the url in the extra "uri".
     */
    public static void openWithUrl(Context context, String url, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("uri", url);
        context.startActivity(intent);
    }
}
