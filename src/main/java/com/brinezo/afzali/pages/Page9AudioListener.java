/*
 * Click handler for a Page9 button. It starts the page's audio service, then opens AudioActivity
 * through PageOpener with this page's fixed MP3 URL.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;
import me.miritix.libs.media.AudioActivity;

class Page9AudioListener implements View.OnClickListener {

    final Page9 page;

    Page9AudioListener(Page9 p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        page.startAudioService();
        PageOpener.openWithUrl(
			page,
			"http://artist.example/wp-content/uploads/2019/07/SEDAT-ARTIST.mp3",
			AudioActivity.class
        );
    }
}
