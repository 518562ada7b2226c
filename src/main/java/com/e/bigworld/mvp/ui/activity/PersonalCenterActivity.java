/*
 * Shows and edits the user's profile: head image, nickname, phone and app version. The presenter
 * pushes values into the views through the four setters. Clicks on the head image and on the rows
 * start UploadImgActivity, SetNickNameActivity or BindPhoneActivity, and the logout text hands
 * control to the presenter's onLogout. The toolbar title, set in initData, is the only view filled
 * directly by this class.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.di.component.DaggerPersonalCenterComponent;
import com.e.bigworld.mvp.contract.PersonalCenterContract;
import com.e.bigworld.mvp.presenter.PersonalCenterPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * 个人资料. The presenter fills the views on every resume; the rows open the edit screens and the
 * last one logs out.
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterPresenter> implements PersonalCenterContract.View {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sick_name)
    TextView tvSickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    /**
     * Injected loader, used only by setImgHead.
     */
    @Inject
    ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title never changes, so it is set once here instead of on each resume.
        tvTitle.setText(R.string.personal_center_title);
    }

    @Override
    public void setNickName(String name) {
        tvSickName.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public void setVersionName(String versionName) {
        tvVersionName.setText(versionName);
    }

    @Override
    public void setImgHead(String headUrl) {
        // The image is clipped to a circle, and the default head icon shows until the url has
        // loaded.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .isCircle(true)
                .placeholder(R.mipmap.icon_default_head)
                .url(headUrl)
                .imageView(ivHead)
                .build());
    }

    /**
     * The uploaded url comes back to the presenter on "on_get_upload_url".
     */
    @OnClick(R.id.iv_head)
    public void updateHeadUrl() {
        Intent intent = new Intent(this, UploadImgActivity.class);
        // TYPE_HEAD marks the upload as the head image. It is also UploadImgActivity's default
        // when no type is given.
        intent.putExtra(UploadImgActivity.EXTRA_TYPE, UploadImgActivity.TYPE_HEAD);
        AppManager.getAppManager().startActivity(intent);
    }

    @OnClick(R.id.rl_edit_sick_name)
    public void editSickName() {
        // No result is awaited from the edit screen. The new name appears because the presenter
        // refills the views when this screen resumes.
        AppManager.getAppManager().startActivity(SetNickNameActivity.class);
    }

    @OnClick(R.id.rl_bind_phone)
    public void bindPhone() {
        AppManager.getAppManager().startActivity(BindPhoneActivity.class);
    }

    @OnClick(R.id.rl_private)
    public void viewPrivate() {
        showMessage(getString(R.string.video_tips_not_impl));
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // What logging out clears and where it leads is decided by the presenter; this screen only
        // forwards the click.
        mPresenter.onLogout();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message fails fast here, before it reaches the snackbar.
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
