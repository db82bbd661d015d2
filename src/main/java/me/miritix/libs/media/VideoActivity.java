package me.miritix.libs.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brinezo.afzali.R;
import com.google.android.exoplayer2.aa;
import com.google.android.exoplayer2.i.t;
import com.google.android.exoplayer2.j.M;
import com.google.android.exoplayer2.source.v;
import com.google.android.exoplayer2.source.z;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.y;
import com.victor.loading.rotate.RotateLoading;

/**
 * Plays one uri in a player this activity owns, created in onCreate and released in onDestroy.
 */
public class VideoActivity extends Activity {

    aa player;
    private PlayerView playerView;
    private RotateLoading loadingView;
    String uri = "";
    /**
     * Start offset from the "pos" extra. Zero means no seek is issued.
     */
    private long position = 0;

    /**
     * Set by VideoPlayerListener on an error. The play button rebuilds the source only while this
     * is true, and clears it when it does.
     */
    boolean playbackFailed = false;

    /**
     * Builds a new source on each call, so a retry does not reuse the one that failed.
     */
    final void preparePlayer(aa player, String uri) {
        t dataSourceFactory = new t(this, M.a(this, "media-app"));

        com.google.android.exoplayer2.i.a.f cacheDataSourceFactory =
                new com.google.android.exoplayer2.i.a.f(DownloadCache.getCache(this), dataSourceFactory, 2);
        z audioSource =
                new v.a_2(cacheDataSourceFactory)
                        .a(Uri.parse(uri));
        player.a(audioSource);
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

        playerView = (PlayerView) findViewById(R.id.video_controller);
        loadingView = (RotateLoading) findViewById(R.id.loading);
        player = y.a(this);
        preparePlayer(player, uri);


        playerView.setPlayer(player);
        player.c(true);
        if (position != 0)
            player.a(position);

        FrameLayout videoPlayButtonWrapper =
                (FrameLayout) playerView.findViewById(R.id.loading_w);
        RotateLoading videoLoading =
                (RotateLoading) playerView.findViewById(R.id.loading);

        playerView.findViewById(R.id.exo_fullscreen).setVisibility(View.GONE);
        playerView.findViewById(R.id.first_playbtn).setVisibility(View.GONE);
        playerView.findViewById(R.id.exo_play)
                .setOnClickListener((view) -> {
                    // Until an error has occurred, the click only resumes playback.
                    if (!playbackFailed) {
                        this.player.c(true);
                        return;
                    }
                    playbackFailed = false;
                    videoPlayButtonWrapper.setVisibility(View.VISIBLE);
                    videoLoading.a();
                    preparePlayer(this.player, uri);
                    this.player.c(true);
                });

        // The overlay starts visible; VideoPlayerListener hides it once the state is other than 2.
        videoPlayButtonWrapper.setVisibility(View.VISIBLE);
        videoLoading.a();

        player.a(new VideoPlayerListener(this, videoPlayButtonWrapper, videoLoading, this));
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the player is released.
        playerView.setPlayer(null);
        player.z();
        player = null;
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null only after onDestroy.
        if (player != null)
            player.c(false);
    }
}
