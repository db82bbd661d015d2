package com.google.android.exoplayer2.ui;

import android.app.Notification;

/**
 * Stand-in for the default bodies of {@link i.e_2} under their shortened name: each does nothing.
 */
public final class k {

    public static void a(i.e_2 listener, int notificationId) { }

    public static void a(i.e_2 listener, int notificationId, Notification notification) { }
}
