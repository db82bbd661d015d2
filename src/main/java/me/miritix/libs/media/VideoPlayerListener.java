/*
 * Player listener for VideoActivity that drives the buffering overlay and reports errors with a
 * toast. After an error it pauses and sets the activity's playbackFailed flag, so the play button
 * prepares the source again.
 */
package me.miritix.libs.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.victor.loading.rotate.RotateLoading;

import me.miritix.libs.NetworkUtils;

class VideoPlayerListener implements Player.Listener {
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
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            // The overlay is visible only while buffering. Every other state stops the spinner and
            // makes the overlay INVISIBLE, which keeps its layout space.
            layout.setVisibility(View.VISIBLE);
            loading.start();
        } else {
            loading.stop();
            layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        String msg;
        // The offline message appears only for a source error when there is no connection. Every
        // other error gets the generic message.
        if (((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_SOURCE
                && !NetworkUtils.isOnline(context)) {
            msg = "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f!";
        } else {
            msg = "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u067e\u062e\u0634 \u0648\u06cc\u062f\u0626\u0648";
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Pausing keeps the player from resuming on its own. The flag makes the next play tap
        // rebuild the source instead of only resuming.
        activity.player.setPlayWhenReady(false);
        activity.playbackFailed = true;
    }
}
