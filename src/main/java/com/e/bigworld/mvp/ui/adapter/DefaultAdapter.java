/*
 * Extends the library's DefaultAdapter to record the RecyclerView's height each time a row holder
 * is created, so subclasses can size rows from it.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;

import java.util.List;

public abstract class DefaultAdapter<T> extends com.jess.arms.base.DefaultAdapter<T> {

    /**
     * Stays 0 until the first holder is created, and is also 0 if the parent has not been laid out
     * yet.
     */
    protected int parentHeight;

    public DefaultAdapter(List<T> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        parentHeight = parent.getHeight();
        return super.onCreateViewHolder(parent, viewType);
    }
}
