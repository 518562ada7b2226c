/*
 * Payment screen with six selectable amount buttons and a confirm button. Butter Knife binds the
 * six TextViews and sends their clicks to selectPay, which clears every selection, marks the
 * tapped view and stores the mapped amount in money. confirm passes money to the presenter's order
 * call, or shows a prompt when nothing has been chosen. Dagger injects PayPresenter in
 * setupActivityComponent.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerPayComponent;
import com.e.bigworld.mvp.contract.PayContract;
import com.e.bigworld.mvp.presenter.PayPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.tv_pay_30)
    TextView tv30;

    @BindView(R.id.tv_pay_50)
    TextView tv50;

    @BindView(R.id.tv_pay_100)
    TextView tv100;

    @BindView(R.id.tv_pay_200)
    TextView tv200;

    @BindView(R.id.tv_pay_500)
    TextView tv500;

    @BindView(R.id.tv_pay_1000)
    TextView tv1000;

    /**
     * 0 means nothing is selected. selectPay sets it and confirm reads it.
     */
    private int money;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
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

    /**
     * Clears all six buttons so that, after selectPay marks the tapped view, exactly one stays
     * selected.
     */
    private void reset() {
        tv30.setSelected(false);
        tv50.setSelected(false);
        tv100.setSelected(false);
        tv200.setSelected(false);
        tv500.setSelected(false);
        tv1000.setSelected(false);
    }

    @OnClick({R.id.tv_pay_30, R.id.tv_pay_50, R.id.tv_pay_100, R.id.tv_pay_200, R.id.tv_pay_500, R.id.tv_pay_1000})
    public void selectPay(View v) {
        reset();
        v.setSelected(true);
        // Each id maps to a fixed amount; for example, tv_pay_30 stores 10 and tv_pay_1000 stores
        // 500. The default branch stores 0, which confirm treats as no selection.
        switch (v.getId()) {
            case R.id.tv_pay_100:
                money = 50;
                break;
            case R.id.tv_pay_1000:
                money = 500;
                break;
            case R.id.tv_pay_200:
                money = 100;
                break;
            case R.id.tv_pay_30:
                money = 10;
                break;
            case R.id.tv_pay_50:
                money = 30;
                break;
            case R.id.tv_pay_500:
                money = 200;
                break;
            default:
                money = 0;
                break;
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // Without any tap, money keeps its initial 0, so only the prompt is shown and no order is
        // placed.
        if (money == 0) {
            showMessage(getString(R.string.pay_tips_select_prod));
            return;
        }
        mPresenter.order(money);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
