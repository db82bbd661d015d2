package com.google.android.exoplayer2.j;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's Util under its shortened name.
 */
public final class M {

    /** The user agent for an application name. */
    public static String a(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
