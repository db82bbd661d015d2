package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Stand-in for ExoPlaybackException under its shortened name, over the real exception: {@code a}
 * is its type (0 source, 1 renderer, 2 unexpected) and b(), a(), c() its cause of that type.
 */
public final class w {
    public final int a;
    private final ExoPlaybackException exception;

    w(ExoPlaybackException exception) {
        this.exception = exception;
        this.a = exception.type;
    }

    public IOException b() {
        return exception.getSourceException();
    }

    public Exception a() {
        return exception.getRendererException();
    }

    public RuntimeException c() {
        return exception.getUnexpectedException();
    }
}
