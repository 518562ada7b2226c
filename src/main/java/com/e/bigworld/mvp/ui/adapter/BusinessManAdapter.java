/*
 * Binds BusinessMan entries to item_exhibitors rows through the library's DefaultAdapter, creating
 * a BusinessManItemHolder for each row. A flag chosen at construction decides which holder
 * constructor is used, and the one-argument adapter constructor leaves it false.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.ui.holder.BusinessManItemHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class BusinessManAdapter extends com.jess.arms.base.DefaultAdapter<BusinessMan> {

    private boolean isAttentionPage = false;

    public BusinessManAdapter(List<BusinessMan> infos)
    {
        super(infos);
    }

    public BusinessManAdapter(List<BusinessMan> infos, boolean isAttentionPage)
    {
        super(infos);
        this.isAttentionPage = isAttentionPage;
    }

    @Override
    public BaseHolder<BusinessMan> getHolder(View v, int viewType)
    {
        // The flag is passed on only when it is true; otherwise the single-argument holder
        // constructor is used.
        if (isAttentionPage)
            return new BusinessManItemHolder(v, isAttentionPage);

        return new BusinessManItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_exhibitors;
    }
}
