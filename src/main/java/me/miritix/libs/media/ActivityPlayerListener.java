package me.miritix.libs.media;

import com.google.android.exoplayer2.N;
import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.Q;
import com.google.android.exoplayer2.ca;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.m;
import com.google.android.exoplayer2.w;

/**
 * Added to the service's player by AudioServiceConnection and removed in AudioActivity.onPause. It
 * only updates the activity.
 */
class ActivityPlayerListener implements P.b_2 {
    final AudioServiceConnection serviceConnection;

    ActivityPlayerListener(AudioServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public void a() {
        Q.a(this);
    }

    @Override
    public void a(int i) {
        Q.b(this, i);
    }

    @Override
    public void a(N n) {
        Q.a(this, n);
    }

    @Override
    public void a(ca timeline, Object manifest, int reason) {
        Q.a(this, timeline, manifest, reason);
    }


    @Override
    public void a(TrackGroupArray trackGroups, m trackSelections) {
        // A track change is treated as a change of the current sample, so title, description and
        // cover follow the playlist.
        serviceConnection.activity.showSample(serviceConnection.activity.service.getCurrentSample());
    }

    @Override
    public void a(boolean isLoading) { }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // 2: buffering, 4: ended
        if (playbackState == 2) {
            // The spinner shows only for state 2; every other state hides it.
            serviceConnection.activity.loadingView.a();
        } else {
            serviceConnection.activity.loadingView.b();
        }
        // On state 4 the player gets c(false) and a(0L). This happens only while the activity is
        // bound.
        if (playbackState == 4) {
            serviceConnection.activity.player.c(false);
            serviceConnection.activity.player.a(0L);
        }
    }

    @Override
    public void a(w error) {
    }

    @Override
    public void b(int i) {
        Q.a(this, i);
    }

    @Override
    public void b(boolean z) {
        Q.b(this, z);
    }
}
