/*
 * Shows Exhibition items in item_ad_exhibition rows and reports row taps to an optional
 * RecycleCommonClick. The adapter owns its own list: setData replaces the contents and refreshes
 * every row. The listener is read at bind time, so it must be set before rows are bound for those
 * rows to respond to taps.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.holder.AdExhibitionHolder;

import java.util.ArrayList;
import java.util.List;

public class AdExhibitionAdapter extends RecyclerView.Adapter<AdExhibitionHolder> {

    private RecycleCommonClick<Exhibition> listener;
    /**
     * Starts empty and is never reassigned, so getItemCount returns 0 until setData is called.
     */
    private List<Exhibition> mDatas = new ArrayList<>();

    @NonNull
    @Override
    public AdExhibitionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdExhibitionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_exhibition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdExhibitionHolder holder, int position) {
        holder.setData(mDatas.get(position), position);
        if (listener != null) {
            // A handler is attached only when a listener exists, and it is replaced on each later
            // bind of the same recycled view.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position, mDatas.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list are
     * not shown; a null list throws from addAll.
     */
    public void setData(List<Exhibition> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(RecycleCommonClick<Exhibition> listener) {
        this.listener = listener;
    }
}
