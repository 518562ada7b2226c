/*
 * Lets the user request a withdrawal. The screen shows an amount from the presenter, lets the user
 * edit the amount and bank details, checks them, then collects an SMS code in a dialog before
 * handing everything to the presenter. Dagger wires in the EarnPresenter in
 * setupActivityComponent. onCreate binds the views, installs the listeners and finally calls
 * mPresenter.getMoney(), and the presenter writes back through the EarnContract.View setters. The
 * dialog answers through SmsCallback.confirm, which calls applyCheckOut, and calc passes presenter
 * results into the dialog while it is visible.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.InputMethodUtil;
import com.e.bigworld.di.component.DaggerEarnComponent;
import com.e.bigworld.mvp.contract.EarnContract;
import com.e.bigworld.mvp.presenter.EarnPresenter;
import com.e.bigworld.mvp.ui.adapter.TextWatcherAdapter;
import com.e.bigworld.mvp.ui.fragment.SmsDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.Locale;

public class EarnMoneyActivity extends BaseActivity<EarnPresenter> implements EarnContract.View, SmsDialogFragment.SmsCallback {

    private TextView moneyRemain;
    private EditText billCount;
    private TextView billUnit;
    private EditText bankEdit;
    private EditText nameEdit;
    private EditText cardNumEdit;
    /**
     * Created on the first confirm tap that passes the checks and reused for later taps. It keeps
     * the mPhone value it was given at that moment, even if setPhone runs again afterwards.
     */
    private SmsDialogFragment dialogFragment;
    /**
     * Set only by setPhone and null until then. It is passed to the dialog when the dialog is
     * built and to applyCheckOut at submit time.
     */
    private String mPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEarnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_earn_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moneyRemain = findViewById(R.id.tv_money_remain);
        bankEdit = findViewById(R.id.edit_bank);
        nameEdit = findViewById(R.id.name);
        cardNumEdit = findViewById(R.id.card_num);
        billCount = findViewById(R.id.bill_count);
        billUnit = findViewById(R.id.bill_unit);
        // Tapping the background hides the soft keyboard.
        findViewById(R.id.root).setOnClickListener(InputMethodUtil::HideKeyboard);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // All four fields must be non-empty. If any is empty, a toast is shown and no dialog
            // opens.
            if (StringUtil.isEmpty(billCount.getText().toString()) || StringUtil.isEmpty(bankEdit.getText().toString()) || StringUtil.isEmpty(nameEdit.getText().toString())
                    || StringUtil.isEmpty(cardNumEdit.getText().toString())) {
                ToastHelper.showToast(getContext(), "提现数量、开户行、姓名、卡号都不能为空！");
                return;
            }
            // Parsed as a long here and again in confirm, so the field must still hold a plain
            // number for both parses.
            long bill = Long.parseLong(billCount.getText().toString());
            // The amount must be at least 1000: 999 shows the minimum-amount toast, while 1000
            // goes on to the dialog.
            if (1000L > bill) {
                ToastHelper.showToast(getContext(), "最小提现金额为1000！");
                return;
            }
            // Lazy creation: the same dialog instance is shown again on every later valid tap.
            if (dialogFragment == null) {
                dialogFragment = new SmsDialogFragment(this, mPhone, mPresenter);
            }
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        });
        // Recomputes the payout label on every edit. For example, 1500 gives 1500 × 0.08 = 120.0,
        // shown with two decimals as 120.00.
        billCount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                try {
                    // Text that Integer.parseInt rejects, such as an empty field after every digit
                    // is deleted, is caught and only printed, so the label keeps its previous
                    // value.
                    int amount = Integer.parseInt(s.toString());
                    double payout = amount * 0.08;
                    billUnit.setText(String.format(Locale.getDefault(), "个/到账【%.2f】元", payout));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs last because the presenter's answers arrive through the setters below, which write
        // into the views bound above.
        mPresenter.getMoney();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setMoney(int money) {
        // Writes the value into both the summary label and the editable amount field. Setting the
        // field also fires the text watcher, and the payout is then set directly as well; for
        // example, 2000 gives 160.00.
        moneyRemain.setText(String.format(Locale.getDefault(), "%d 个/分钟", money));
        billCount.setText("" + money, TextView.BufferType.EDITABLE);
        double payout = money * 0.08;
        billUnit.setText(String.format(Locale.getDefault(), "个/到账【%.2f】元", payout));
    }

    @Override
    public void setBank(String bank) {
        bankEdit.setText(bank, TextView.BufferType.EDITABLE);
    }

    @Override
    public void setAccountName(String name) {
        nameEdit.setText(name, TextView.BufferType.EDITABLE);
    }

    @Override
    public void setCardNum(String num) {
        cardNumEdit.setText(num, TextView.BufferType.EDITABLE);
    }

    @Override
    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public void calc(String text, boolean success) {
        // Results are forwarded only while the dialog is on screen. A result that arrives after
        // the dialog is dismissed is dropped.
        if (dialogFragment.isVisible()) {
            dialogFragment.setCalc(text, success);
        }
    }

    @Override
    public void confirm(String sms) {
        // Reads every field again at submit time, so the values sent are the ones present when the
        // code is confirmed, together with the current mPhone and the SMS code.
        mPresenter.applyCheckOut(Long.parseLong(billCount.getText().toString()), bankEdit.getText().toString(), nameEdit.getText().toString(), cardNumEdit.getText().toString(), mPhone, sms);
    }
}
