// Stand-in for MVPArms' BaseHolder: a ViewHolder bound by ButterKnife that DefaultAdapter fills.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    /**
     * Called by DefaultAdapter.releaseAllHolder.
     */
    protected void onRelease() {
    }
}
