package com.google.android.exoplayer2.source;

/**
 * Stand-in for ConcatenatingMediaSource under its shortened name, over the real one.
 */
public class r extends z {

    public r() {
        super(new ConcatenatingMediaSource());
    }

    /** Appends a source to the playlist. */
    public void a(z source) {
        ((ConcatenatingMediaSource) a).addMediaSource(source.a);
    }
}
