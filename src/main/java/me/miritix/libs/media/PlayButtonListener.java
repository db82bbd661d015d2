/*
 * Play button handler for AudioActivity. It starts the playback service first so it runs in the
 * foreground, then resumes playback if the player is already bound.
 */
package me.miritix.libs.media;

import android.view.View;

class PlayButtonListener implements View.OnClickListener {
    final AudioActivity activity;

    PlayButtonListener (AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        activity.startPlayerService();
        if (activity.player != null)
            activity.player.setPlayWhenReady(true);
    }
}
