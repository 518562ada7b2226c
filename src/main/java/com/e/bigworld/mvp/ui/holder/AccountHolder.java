/*
 * Binds one Bill to a list row, showing its explanation, creation time and signed amount; the
 * amount view is marked selected for a negative amount and unselected otherwise.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Bill;
import com.jess.arms.base.BaseHolder;

public class AccountHolder extends BaseHolder<Bill> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_num)
    TextView tvNum;

    public AccountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Bill data, int position) {
        tvTitle.setText(data.getBillExplain());
        tvDate.setText(data.getCreateTime());
        // The money text is tested as a string, so "-12" is shown as is and selected, while "12"
        // becomes "+12" and unselected. Both branches set the flag because a recycled row keeps
        // the previous item's state.
        if (data.getBillMoney().startsWith("-")) {
            tvNum.setText(data.getBillMoney());
            tvNum.setSelected(true);
        } else {
            tvNum.setText("+" + data.getBillMoney());
            tvNum.setSelected(false);
        }
    }

}
