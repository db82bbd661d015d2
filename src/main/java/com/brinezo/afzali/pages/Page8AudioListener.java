/*
 * Click handler for a Page8 button. It starts the page's audio service first, then opens
 * AudioActivity through PageOpener with this page's fixed MP3 URL.
 */
package com.brinezo.afzali.pages;

import android.view.View;

import me.miritix.libs.PageOpener;
import me.miritix.libs.media.AudioActivity;

class Page8AudioListener implements View.OnClickListener {

    final Page8 page;

    Page8AudioListener(Page8 p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        page.startAudioService();

        PageOpener.openWithUrl(
			page,
			"http://artist.example/wp-content/uploads/2019/05/Artist-Tanhaei.mp3",
			AudioActivity.class
        );
    }
}
