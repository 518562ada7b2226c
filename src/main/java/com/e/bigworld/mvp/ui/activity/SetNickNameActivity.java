/*
 * Edits the user's nickname. initData asks the presenter for the current name, which comes back
 * through setNickName into the text field. The save action passes the trimmed text to
 * saveNickName. The injected dialog is shown and hidden through showLoading and hideLoading while
 * the presenter works, and onDestroy closes it if it is still up.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerSetNickNameComponent;
import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.presenter.SetNickNamePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * 修改昵称. Shows the cached name; the title bar's right text saves the edited one.
 */
public class SetNickNameActivity extends BaseActivity<SetNickNamePresenter> implements SetNickNameContract.View {

    @BindView(R.id.et)
    EditText et;
    @Inject
    Dialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetNickNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_nick_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.onInitData();
    }

    @Override
    public void setNickName(String name) {
        et.setText(name);
    }

    @OnClick(R.id.tv_right)
    public void onSave() {
        // Trimming removes only leading and trailing spaces. For example, "  Ann " is saved as
        // "Ann", and an entry of only spaces arrives as an empty string.
        mPresenter.saveNickName(et.getText().toString().trim());
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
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
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed before the base class runs.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
