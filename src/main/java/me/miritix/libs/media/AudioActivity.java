/*
 * Shows the audio player screen and drives the playback service behind it. On creation it starts
 * the foreground service, passing the launch intent's uri. It binds to the service in onResume and
 * unbinds in onPause. While bound, the connection object fills in service and player and adds a
 * listener, and showSample renders the current sample's title, description and cover.
 */
package me.miritix.libs.media;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brinezo.afzali.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.victor.loading.rotate.RotateLoading;

public class AudioActivity extends Activity {

    /**
     * Package-private so the player listener can start the spinner on buffering and stop it on
     * every other state.
     */
    RotateLoading loadingView;
    PlayerControlView playerControl;
    private AppCompatTextView titleView;
    private AppCompatTextView descView;
    private AppCompatImageView coverView;
    private LinearLayout textContainer;
    AudioPlayerService service;
    /**
     * Holds a reference back to this activity, and the same instance is passed to both bindService
     * and unbindService.
     */
    private ServiceConnection serviceConnection = new AudioServiceConnection(this);
    ExoPlayer player;
    Player.Listener playerListener;
    /**
     * A non-empty value tells the connection to start playback on the next connect. The connection
     * then clears it, so later rebinds do not auto-play.
     */
    String uri = "";

    final void startPlayerService() {
        ContextCompat.startForegroundService(this, new Intent(this, AudioPlayerService.class));
    }

    final void showSample(Sample sample) {
        if (sample == null) return;
        // The text block is hidden only when both title and description are empty. Either one
        // being non-empty keeps it visible.
        textContainer.setVisibility((sample.title.equals("") && sample.description.equals("")) ?View.GONE:View.VISIBLE);

        titleView.setText(sample.title);
        descView.setText(sample.description);
        // The default cover is replaced by a transparent image, so the activity shows only
        // sample-specific covers.
        if (sample.cover == R.drawable.audio_cover) {
            coverView.setImageResource(android.R.color.transparent);
        } else {
            coverView.setImageResource(sample.cover);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);

        Intent intent = getIntent();

        if (intent.hasExtra("uri")) {
            uri = intent.getStringExtra("uri");
        }

        // The uri extra is always sent, empty when the launch intent had none. The service's
        // seekToUri returns early on an empty value.
        Intent i = new Intent(this, AudioPlayerService.class);
        i.putExtra("uri", uri);
        ContextCompat.startForegroundService(this, i);

        playerControl = findViewById(R.id.audio_controller);
        // Replaces the controller's own play handling, so a tap also starts the foreground service
        // before resuming.
        playerControl.findViewById(R.id.exo_play).setOnClickListener(new PlayButtonListener(this));

        loadingView = findViewById(R.id.loading);

        textContainer = findViewById(R.id.text_container);
        titleView = findViewById(R.id.sampletitle);
        descView = findViewById(R.id.sampledesc);
        coverView = findViewById(R.id.cover);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is still null if the service never connected, so there is no listener or
        // controller binding to undo.
        if (player != null) {
            player.removeListener(playerListener);
            playerControl.setPlayer(null);
        }
        unbindService(serviceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent i = new Intent(this, AudioPlayerService.class);
        bindService(i, serviceConnection, BIND_AUTO_CREATE);
    }
}
