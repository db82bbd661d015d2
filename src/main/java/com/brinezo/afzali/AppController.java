/*
 * Application subclass that publishes itself through a static getContext and, at startup, sets
 * one-time flags for the intro, changelog and comment dialogs. When the stored version code
 * differs from 5, an upgrade gets the changelog and "IfUpdate" flags, while a fresh install gets
 * the intro and comment-dialog flags. Storing 5 afterwards stops the block from repeating.
 */
package com.brinezo.afzali;

import android.app.Application;
import android.content.Context;

import d.b.f.a.a.c_2;

import me.miritix.libs.Prefs;

public class AppController extends Application {

	private static AppController instance;

	public static Context getContext()
	{
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// getContext returns null until this assignment runs.
		instance = this;

		c_2.a(this);

        Prefs prefs = new Prefs(this);
        int oldSavedInt = prefs.getInt("oldVersionCode");

        // 5 is the current version code; 0 means a fresh install
        if(oldSavedInt != 5) {

	        if(oldSavedInt != 0) {
                prefs.putBoolean("showChDialog", true);
                prefs.putBoolean("showIntro", false);
                prefs.putBoolean("showIntroIfUpdate", true);
                prefs.putBoolean("showCommentDialog", false);
                prefs.putBoolean("showCommentDialogIfUpdate", true);
            } else {
                prefs.putBoolean("showChDialog", false);
                prefs.putBoolean("showIntro", true);
                prefs.putBoolean("showIntroIfUpdate", false);
                prefs.putBoolean("showCommentDialog", true);
                prefs.putBoolean("showCommentDialogIfUpdate", false);
            }

            prefs.putInt("oldVersionCode", 5);
        }
	}
}
