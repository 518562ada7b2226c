/*
 * A bare RecyclerView holder that inflates the given layout against the parent without attaching
 * it, so the RecyclerView attaches the row itself.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HotPointViewHolder extends RecyclerView.ViewHolder{
    public HotPointViewHolder(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(layoutId, parent, false));
    }
}
