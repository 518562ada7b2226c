/*
 * Binds a list of Bill entries to rows of the item_account_detail layout through the library's
 * DefaultAdapter, which takes the row layout from getLayoutId and wraps each inflated row in the
 * AccountHolder returned by getHolder.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Bill;
import com.e.bigworld.mvp.ui.holder.AccountHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class AccountAdapter extends com.jess.arms.base.DefaultAdapter<Bill> {

    public AccountAdapter(List<Bill> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Bill> getHolder(View v, int viewType) {
        return new AccountHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_account_detail;
    }
}
