package com.brinezo.afzali.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinezo.afzali.R;

import java.util.List;

import me.miritix.libs.SearchResult;

/**
 * This is a simple custom list adapter to connect data to the search_item_row view.
 *
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder>{
    public List<SearchResult> items;
    public Context context;

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView textView;

        public SearchViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            textView = view.findViewById(R.id.text);
        }
    }

    public SearchAdapter(Context con, List<SearchResult> l) {
        items = l;
        context = con;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, not a crash.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        SearchResult it = items.get(position);

        holder.titleView.setText(it.title);
        // The text is parsed as HTML, so markup in it is shown as styling.
        holder.textView.setText(Html.fromHtml(it.getHtmlText()));

        // A new listener is set on each bind, so a recycled row opens its current item, not the
        // one it showed before.
        holder.itemView.setOnClickListener( new SearchItemClickListener(this, it) );
    }

    /**
     * The previous list is cleared in place before it is replaced, so anyone else holding it sees
     * it emptied. The same list passed back in is kept.
     */
    public void setItems(List<SearchResult> items) {
        if(this.items != null && this.items != items)
            this.items.clear();

        this.items = items;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item_row, parent, false);

        return new SearchViewHolder(view);
    }
}
