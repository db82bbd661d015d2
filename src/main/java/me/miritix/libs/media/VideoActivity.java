/*
 * Plays one video from the uri in the launch intent, optionally starting at the pos extra in
 * milliseconds. It uses a player owned by this activity that reads through the shared disk cache.
 * A listener shows the loading overlay while buffering and, on an error, pauses and sets
 * playbackFailed. The play button then rebuilds the source before resuming. Pausing the activity
 * pauses playback, and onDestroy detaches the view and releases the player.
 */
package me.miritix.libs.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brinezo.afzali.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.victor.loading.rotate.RotateLoading;

public class VideoActivity extends Activity {

    ExoPlayer player;
    private PlayerView playerView;
    private RotateLoading loadingView;
    String uri = "";
    /**
     * Start offset in milliseconds. Zero means starting from the beginning, so no seek is made.
     */
    private long position = 0;

    /**
     * Set by VideoPlayerListener on an error. The play button rebuilds the source only while this
     * is true, and clears it when it does.
     */
    boolean playbackFailed = false;

    /**
     * Builds a fresh progressive source for uri through the shared cache and prepares the player
     * with it. It is called once at creation and again on each retry after an error.
     */
    final void preparePlayer(ExoPlayer player, String uri) {
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "media-app"));

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(DownloadCache.getCache(this))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        MediaSource videoSource =
                new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(uri)));
        player.prepare(videoSource);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);


        Intent intent = getIntent();

        if (intent.hasExtra("uri")) {
            uri = intent.getStringExtra("uri");
        }

        if (intent.hasExtra("pos")) {
            position = intent.getLongExtra("pos", 0);
        }

        playerView = findViewById(R.id.video_controller);
        loadingView = findViewById(R.id.loading);
        player = new ExoPlayer.Builder(this).build();
        preparePlayer(player, uri);


        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        // The seek applies to the source just prepared, so playback starts from position once it
        // is ready. Example: a pos extra of 90000 starts 90 seconds in.
        if (position != 0)
            player.seekTo(position);

        // Both views are looked up inside the player view, and they form the overlay that the
        // listener and the retry click toggle.
        FrameLayout loadingWrapper = playerView.findViewById(R.id.loading_w);
        RotateLoading videoLoading = playerView.findViewById(R.id.loading);

        // Hides the player layout's fullscreen and first-play buttons.
        playerView.findViewById(R.id.exo_fullscreen).setVisibility(View.GONE);
        playerView.findViewById(R.id.first_playbtn).setVisibility(View.GONE);
        playerView.findViewById(R.id.exo_play)
                .setOnClickListener((view) -> {
                    // Until an error has occurred, the click only resumes playback.
                    if (!playbackFailed) {
                        this.player.setPlayWhenReady(true);
                        return;
                    }
                    // The flag is cleared before retrying, so a retry that fails again sets it
                    // anew through the listener.
                    playbackFailed = false;
                    loadingWrapper.setVisibility(View.VISIBLE);
                    videoLoading.start();
                    preparePlayer(this.player, uri);
                    this.player.setPlayWhenReady(true);
                });

        // The overlay is shown from the start, before any state change, and the listener hides it
        // once the player leaves buffering.
        loadingWrapper.setVisibility(View.VISIBLE);
        videoLoading.start();

        player.addListener(new VideoPlayerListener(this, loadingWrapper, videoLoading, this));
    }

    @Override
    protected void onDestroy() {
        // The view is detached before release, so it does not hold a released player.
        playerView.setPlayer(null);
        player.release();
        player = null;
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses. The player is kept until onDestroy, so on return the video stays paused
        // until play is tapped.
        if (player != null)
            player.setPlayWhenReady(false);
    }
}
