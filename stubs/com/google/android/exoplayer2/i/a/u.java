package com.google.android.exoplayer2.i.a;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Stand-in for SimpleCache under its shortened name, over the real one in that directory.
 */
public class u extends b_2 {

    @SuppressWarnings("deprecation")
    public u(File directory, s evictor) {
        super(new SimpleCache(directory, evictor.evictor));
    }
}
