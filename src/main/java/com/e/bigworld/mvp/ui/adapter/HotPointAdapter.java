/*
 * Shows HotPoint names as single-TextView rows from hot_point_layout and reports taps, with the
 * tapped position and item, to an optional RecycleCommonClick. setData copies the given list into
 * the adapter's own list and refreshes every row. The listener is read during binding.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.HotPoint;
import com.e.bigworld.mvp.ui.holder.HotPointViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotPointAdapter extends RecyclerView.Adapter<HotPointViewHolder> {

    private RecycleCommonClick<HotPoint> listener;
    private List<HotPoint> mDatas = new ArrayList<>();

    public HotPointAdapter() {
    }

    @NonNull
    @Override
    public HotPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotPointViewHolder(R.layout.hot_point_layout, LayoutInflater.from(parent.getContext()), parent );
    }

    /**
     * Casts the row's root view to TextView, so hot_point_layout must have a TextView as its root
     * or binding throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull HotPointViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position).hotName);
        if (listener != null)
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position, mDatas.get(position)));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Copies the elements, so the caller's later changes to its list are not shown until setData
     * is called again; an empty list clears the rows.
     */
    public void setData(List<HotPoint> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(RecycleCommonClick<HotPoint> listener) {
        this.listener = listener;
    }
}
