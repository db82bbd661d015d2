package com.google.android.exoplayer2.i.a;

import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

/**
 * Stand-in for NoOpCacheEvictor under its shortened name: the cache keeps everything.
 */
public class s {
    final CacheEvictor evictor = new NoOpCacheEvictor();
}
