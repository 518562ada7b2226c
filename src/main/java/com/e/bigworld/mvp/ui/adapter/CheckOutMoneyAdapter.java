/*
 * Binds CheckOutMoney entries to checkout_list_item rows through the library's DefaultAdapter:
 * getLayoutId supplies one row layout for every view type, and getHolder wraps each inflated row
 * in a CheckoutItemHolder that displays one entry.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.e.bigworld.mvp.ui.holder.CheckoutItemHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class CheckOutMoneyAdapter extends com.jess.arms.base.DefaultAdapter<CheckOutMoney> {

    public CheckOutMoneyAdapter(List<CheckOutMoney> infos)
    {
        super(infos);
    }

    @Override
    public BaseHolder<CheckOutMoney> getHolder(View v, int viewType)
    {
        return new CheckoutItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.checkout_list_item;
    }
}
