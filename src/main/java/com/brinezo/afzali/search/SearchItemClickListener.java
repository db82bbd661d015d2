package com.brinezo.afzali.search;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import me.miritix.libs.SearchResult;

// Implement the OnClickListener callback = this whole class is the callback, hooking its events to its parent (the adapter)
class SearchItemClickListener implements View.OnClickListener {

    final SearchAdapter adapter;
    final SearchResult item;

    SearchItemClickListener(SearchAdapter ad, SearchResult it) {
        adapter = ad;
        item = it;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The target class is built as package + ".pages." + item.page, so page must be the simple
        // name of an activity in that package.
        intent.setComponent(new ComponentName (adapter.context.getPackageName(), adapter.context.getPackageName() + ".pages."+ item.page));
        // MainPage reads this extra and highlights the query in its content.
        intent.putExtra("Search", item.query);
        adapter.context.startActivity(intent);
    }
}
