package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.m;

/**
 * Stand-in for ExoPlayer's Player interface under its shortened name; {@link aa} implements it on
 * top of a real ExoPlayer 2.19.1 player.
 */
public interface P {

    /** The index of the current window (media item). */
    int k();

    /** Stand-in for the old Player.EventListener; {@link aa} hands the real player's events on. */
    interface b_2 {
        void a();

        void a(int reason);

        void a(N parameters);

        void a(ca timeline, Object manifest, int reason);

        void a(TrackGroupArray trackGroups, m trackSelections);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void a(w error);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);
    }
}
