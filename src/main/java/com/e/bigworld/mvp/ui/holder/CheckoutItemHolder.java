/*
 * Fills one withdrawal-record row from a CheckOutMoney by reading its public fields directly and
 * formatting them with the device's default locale.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.jess.arms.base.BaseHolder;

import java.util.Locale;

/**
 * 提现记录
 */
public class CheckoutItemHolder extends BaseHolder<CheckOutMoney> {

	@BindView(R.id.textView8)
	TextView status;
	@BindView(R.id.user_bit_rmb)
	TextView userBitRMB;
	@BindView(R.id.user_bit_count)
	TextView userBitCount;
	@BindView(R.id.date)
	TextView date;
	@BindView(R.id.bank_name)
	TextView bankName;
	@BindView(R.id.bank_user_name)
	TextView bankUserName;
	@BindView(R.id.bank_user_account)
	TextView bankUserAccount;

	public CheckoutItemHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setData(CheckOutMoney data, int position) {
		date.setText(data.createTime);
		// Both amounts print with two decimals, so a realMoney of 12.5 shows as "￥ 12.50 元"; the
		// default locale can change the decimal separator.
		userBitRMB.setText(String.format(Locale.getDefault(), "￥ %.2f 元", data.realMoney));
		userBitCount.setText(String.format(Locale.getDefault(), "%.2f 个", data.billMoney));
		bankName.setText(String.format(Locale.getDefault(), "开户行：%s", data.bank));
		bankUserName.setText(String.format(Locale.getDefault(), "姓名：%s", data.accountName));
		bankUserAccount.setText(String.format(Locale.getDefault(), "账户：%s", data.cardNum));
		// Status 0 shows the in-progress label; every other value, including unknown codes, shows
		// the completed label.
		if (data.status == 0) {
			status.setText("提现中");
		} else {
			status.setText("已完成");
		}
	}

	@Override
	protected void onRelease() {

	}
}
