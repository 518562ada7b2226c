/*
 * Lists Exhibition items in item_exhibition rows. It builds on the local DefaultAdapter, so the
 * parent height is recorded whenever a holder is created. Each ExhibitionItemHolder receives the
 * choice-mode flag, the adapter's item click listener and the current type value. Call setType
 * before the list is first laid out.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.holder.ExhibitionItemHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class HomeAdapter extends DefaultAdapter<Exhibition> {

    /**
     * Set only in the constructor and has no setter, so a different mode needs a new adapter.
     */
    private boolean choiceMode = false;
    private int mType;

    public HomeAdapter(List<Exhibition> infos, boolean choiceMode)
    {
        super(infos);
        this.choiceMode = choiceMode;
    }

    @Override
    public BaseHolder<Exhibition> getHolder(View v, int viewType)
    {
        // choiceMode, the item click listener and mType are fixed in each holder when it is created.
        // setType therefore reaches only holders created afterwards.
        return new ExhibitionItemHolder(v, choiceMode, mOnItemClickListener, mType);
    }

    /**
     * Adds nothing to the library's attach behaviour.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_exhibition;
    }

    public void setType(int type)
    {
        mType = type;
    }
}
