/*
 * Inflates one row per place from a caller-given layout and shows the place's title and snippet in
 * it. The two text views are looked up once in the constructor and reused by every later setData.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.e.bigworld.R;

/**
 * One place found by the map search: its name and its address line.
 */
public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    private TextView title;
    private TextView snippet;

    public SearchResultViewHolder(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies layout parameters. The chosen layout must contain tv_title and tv_snippet.
        super(inflater.inflate(layoutId, parent, false));
        title = itemView.findViewById(R.id.tv_title);
        // findViewById returns null when the layout lacks the id, and setData would then fail on
        // the first bind.
        snippet = itemView.findViewById(R.id.tv_snippet);
    }

    public void setData(PoiItem item) {
        title.setText(item.getTitle());
        snippet.setText(item.getSnippet());
    }
}
