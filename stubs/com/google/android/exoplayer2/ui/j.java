package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.P;

/**
 * Stand-in for the default bodies of {@link i.c_2} under their shortened name: no sub-text.
 */
public final class j {

    public static String a(i.c_2 adapter, P player) {
        return null;
    }
}
