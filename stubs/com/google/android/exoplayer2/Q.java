package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.m;

/**
 * Stand-in for the default bodies of {@link P.b_2}'s methods under their shortened name: each does
 * nothing.
 */
public final class Q {

    public static void a(P.b_2 listener) { }

    public static void a(P.b_2 listener, int repeatMode) { }

    public static void b(P.b_2 listener, int reason) { }

    public static void a(P.b_2 listener, N parameters) { }

    public static void a(P.b_2 listener, ca timeline, Object manifest, int reason) { }

    public static void a(P.b_2 listener, TrackGroupArray trackGroups, m trackSelections) { }

    public static void a(P.b_2 listener, boolean isLoading) { }

    public static void b(P.b_2 listener, boolean shuffleModeEnabled) { }
}
