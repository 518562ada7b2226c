/*
 * Collects the phone, image code and SMS code from their fields, trims them, and passes them to
 * the presenter. The presenter sets the send button's label and enabled state back through calc,
 * and reports through showMessage, launchActivity and killMyself.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerBindPhoneComponent;
import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.e.bigworld.mvp.presenter.BindPhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 绑定手机号: phone, image code and SMS code. Tapping the image code loads a new one.
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_img_code)
    ImageView ivImgCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first image code is requested as soon as the data is set up, before any tap.
        mPresenter.loadImgCode(ivImgCode);
    }

    @OnClick(R.id.iv_img_code)
    public void loadImgCode() {
        mPresenter.loadImgCode(ivImgCode);
    }

    @OnClick(R.id.tv_send_code)
    public void sendPhoneCode() {
        // Only the phone is passed when asking for the SMS code; the image code goes to the
        // presenter only on confirm.
        mPresenter.sendSmsCode(etPhone.getText().toString().trim());
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // The argument order is phone, SMS code, image code, which differs from the order in which
        // the fields are declared.
        mPresenter.confirm(etPhone.getText().toString().trim(),
                etPhoneCode.getText().toString().trim(),
                etImgCode.getText().toString().trim());
    }

    @Override
    public void calc(String text, boolean enable) {
        // While the presenter keeps the button disabled, taps on it do not reach sendPhoneCode.
        tvSendCode.setText(text);
        tvSendCode.setEnabled(enable);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
