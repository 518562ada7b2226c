/*
 * Lists PoiItem search results in search_result_layout rows, lets SearchResultViewHolder fill each
 * row, and reports taps to an optional RecycleCommonClick. Results are replaced as a whole through
 * setData, which copies them and refreshes all rows.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.e.bigworld.R;
import com.e.bigworld.mvp.ui.holder.SearchResultViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

    private List<PoiItem> mDatas = new ArrayList<>();
    private RecycleCommonClick<PoiItem> listener;

    public SearchResultAdapter() {
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(R.layout.search_result_layout, LayoutInflater.from(parent.getContext()), parent );
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        holder.setData(mDatas.get(position));
        // With no listener, no handler is set here, so a recycled row keeps any handler it got at
        // an earlier bind.
        if (listener != null)
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position, mDatas.get(position)));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * An empty list clears the results, and a null list throws from addAll.
     */
    public void setData(List<PoiItem> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(RecycleCommonClick<PoiItem> listener) {
        this.listener = listener;
    }
}
