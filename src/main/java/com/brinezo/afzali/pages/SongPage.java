/*
 * Shared base of the song pages. startAudioService builds one Sample per entry of TRACKS, with its
 * title from the matching TITLES string, and starts AudioPlayerService in the foreground with the
 * whole list as a playlist named "songs". TRACKS and TITLES are parallel and both follow page
 * order, starting at Page3.
 */
package com.brinezo.afzali.pages;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.brinezo.afzali.R;

import me.miritix.libs.media.AudioPlayerService;
import me.miritix.libs.media.Sample;

/**
 * A song page (Page3 to Page9): it starts the audio service with the playlist of all seven songs.
 */
public abstract class SongPage extends ContentPage {

    /** The songs' tracks, in page order from Page3, as the PageN audio listeners name them. */
    static final String[] TRACKS = {
            "http://artist.example/wp-content/uploads/2019/05/Artist-Man-Azat-Mamnoonam.mp3",
            "http://artist.example/wp-content/uploads/2019/05/Artist-Besoozoon.mp3",
            "http://artist.example/wp-content/uploads/2019/05/Artist-Harja-Miram.mp3",
            "http://artist.example/wp-content/uploads/2019/05/Artist-Jade-Chaloos-.mp3",
            "http://artist.example/wp-content/uploads/2019/05/Artist-Migzareh.mp3",
            "http://artist.example/wp-content/uploads/2019/05/Artist-Tanhaei.mp3",
            "http://artist.example/wp-content/uploads/2019/07/SEDAT-ARTIST.mp3"
    };
    /**
     * Read at the same index as TRACKS, so both arrays must keep the same length and order.
     */
    static final int[] TITLES = {
            R.string.page3_title, R.string.page4_title, R.string.page5_title, R.string.page6_title,
            R.string.page7_title, R.string.page8_title, R.string.page9_title
    };

    SongPage(int layout) {
        super(layout);
    }

    /**
     * Starts AudioPlayerService with the playlist; the audio page then seeks to its own track.
     */
    void startAudioService() {
        Sample[] samples = new Sample[TRACKS.length];
        for (int i = 0; i < TRACKS.length; i++) {
            // The id is the page name: i = 0 gives "page3" and i = 6 gives "page9".
            samples[i] = new Sample("page" + (i + 3), getString(TITLES[i]),
                    getString(R.string.song_description), TRACKS[i], R.drawable.audio_cover);
        }
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("samples", samples);
        intent.putExtra("playListName", "songs");
        // ContextCompat uses plain startService below Android O and startForegroundService from O
        // on, so one call covers both.
        ContextCompat.startForegroundService(this, intent);
    }
}
