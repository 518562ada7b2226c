/*
 * Runs the login screen: it swaps between a logging-in layout and a form, and sends SMS code,
 * phone login and WeChat login requests to the presenter. The presenter supplies the WeChat
 * refresh receiver, which this activity registers in initData and unregisters in onDestroy. The
 * presenter reaches permissions and the activity through getRxPermissions and getActivity. The
 * injected dialog is the loading indicator, and hiding it also brings the form back.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.InputMethodUtil;
import com.e.bigworld.di.component.DaggerLoginComponent;
import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import javax.inject.Inject;

/**
 * 登录页. Each resume shows the logging-in state first; the presenter then either goes on with the
 * cached token or calls showLoginUi for the phone + SMS code form.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.design_layout)
    ViewGroup designLayout;
    @BindView(R.id.rl)
    ViewGroup rootLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    Dialog dialog;

    /**
     * Kept here so onDestroy can unregister it after the presenter is gone.
     */
    private BroadcastReceiver wxReceiver;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // WeChat asks registered apps to register again with this broadcast.
        wxReceiver = mPresenter.registerBroadc();
        // On API 33 and above the receiver is registered with an explicit exported flag, because
        // the broadcast is sent from the WeChat app rather than from this one.
        IntentFilter filter = new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(wxReceiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base resume runs first, so the views are ready before the presenter calls back into
        // loginStatus or showLoginUi.
        mPresenter.onResume();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loginStatus() {
        // Exactly one of the two layouts is visible at a time; loginStatus and showLoginUi swap
        // them.
        rootLayout.setVisibility(View.GONE);
        designLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginUi() {
        designLayout.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void calc(String text, boolean enable) {
        // While the presenter keeps the button disabled, taps on it do not reach sendPhoneCode.
        tvSendCode.setText(text);
        tvSendCode.setEnabled(enable);
    }

    @OnClick(R.id.design_layout)
    public void onDesignLayout() {
        // A tap on either background layout hides the soft keyboard.
        InputMethodUtil.HideKeyboard(designLayout);
    }

    @OnClick(R.id.rl)
    public void onRootLayout() {
        InputMethodUtil.HideKeyboard(rootLayout);
    }

    @OnClick(R.id.tv_send_code)
    public void sendPhoneCode() {
        mPresenter.sendSmsCode(etPhone.getText().toString().trim());
    }

    @OnClick(R.id.tv_login)
    public void onPhoneLogin() {
        // Both values are trimmed before the presenter sees them, so surrounding spaces never
        // reach it.
        mPresenter.phoneLogin(etPhone.getText().toString().trim(), etPhoneCode.getText().toString().trim());
    }

    @OnClick(R.id.iv_wechat_login)
    public void onWechatLogin() {
        mPresenter.wechatLogin();
    }

    @Override
    public void showLoading() {
        // The injected dialog serves as the loading indicator.
        dialog.show();
    }

    /**
     * The presenter hides the loading state when a login attempt ends without reaching the main
     * screen, so the form comes back.
     */
    @Override
    public void hideLoading() {
        dialog.dismiss();
        showLoginUi();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that arrives before initData set the receiver. Nulling
        // the field afterwards keeps it from being unregistered twice.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
        // A dialog still showing is dismissed so it does not outlive the window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
