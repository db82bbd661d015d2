/*
 * Click handler for a Page5 button. It starts the page's audio service first, then opens
 * AudioActivity through PageOpener with this page's fixed MP3 URL.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;
import me.miritix.libs.media.AudioActivity;

class Page5AudioListener implements View.OnClickListener {

    final Page5 page;

    Page5AudioListener(Page5 p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        page.startAudioService();

        PageOpener.openWithUrl(
			page,
			"http://artist.example/wp-content/uploads/2019/05/Artist-Harja-Miram.mp3",
			AudioActivity.class
        );
    }
}
