package me.miritix.libs.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.N;
import com.google.android.exoplayer2.P;
import com.google.android.exoplayer2.Q;
import com.google.android.exoplayer2.ca;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.m;
import com.google.android.exoplayer2.w;
import com.victor.loading.rotate.RotateLoading;

import me.miritix.libs.NetworkUtils;

/**
 * Drives VideoActivity's loading overlay and its error handling.
 */
class VideoPlayerListener implements P.b_2 {
    final VideoActivity activity;
    final FrameLayout layout;
    final RotateLoading loading;
    final Context context;

    VideoPlayerListener(VideoActivity activity, FrameLayout layout, RotateLoading loading, Context context) {
        this.activity = activity;
        this.layout = layout;
        this.loading = loading;
        this.context = context;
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
        Q.a(this, trackGroups, trackSelections);
    }

    @Override
    public void a(boolean isLoading) {
        Q.a(this, isLoading);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // 2: buffering
        if (playbackState == 2) {
            layout.setVisibility(View.VISIBLE);
            loading.a();
        } else {
            loading.b();
            layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void a(w error) {
        String msg;
        // The offline message appears only when error.a is 0 and there is no connection. Every
        // other error gets the generic message.
        if (error.a == 0 && !NetworkUtils.isOnline(context)) {
            msg = "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f!";
        } else {
            msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0648\u06cc\u062f\u0626\u0648";
        }

        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
        // Stops playback and marks the failure, so the play button retries by building a new
        // source.
        activity.player.c(false);
        activity.playbackFailed = true;
    }

    @Override
    public void b(int i) {
        Q.a(this, i);
    }

    @Override
    public void b(boolean b) {
        Q.b(this, b);
    }
}
