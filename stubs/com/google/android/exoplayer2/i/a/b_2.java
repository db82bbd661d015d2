package com.google.android.exoplayer2.i.a;

import com.google.android.exoplayer2.upstream.cache.Cache;

/**
 * Stand-in for ExoPlayer's Cache under its shortened name: holds the real cache.
 */
public abstract class b_2 {
    final Cache cache;

    b_2(Cache cache) {
        this.cache = cache;
    }
}
