package androidx.core.content;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.core's ContextCompat under its shortened name.
 */
public final class a_2 {

    /** Starts the service in the foreground, through ContextCompat. */
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
