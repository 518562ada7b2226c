/*
 * Shows the signed-in user's business card and lets the user replace it. The presenter loads the
 * card image into ivCard on each resume and again when the "on_refresh_user_from_cache" event
 * arrives. The upload text opens UploadImgActivity with TYPE_BUSINESS_CARD, so the chosen image is
 * uploaded as a business card.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerMyBussinessCardComponent;
import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.e.bigworld.mvp.presenter.MyBussinessCardPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的名片: shows the cached user's card and opens UploadImgActivity to replace it. The uploaded
 * url reaches the presenter on "on_get_upload_url".
 */
public class MyBussinessCardActivity extends BaseActivity<MyBussinessCardPresenter> implements MyBussinessCardContract.View {

    @BindView(R.id.iv_card)
    ImageView ivCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyBussinessCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_bussiness_card;
    }

    /**
     * Nothing is set up here, because loading waits for onResume, which also runs after returning
     * from UploadImgActivity.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return, so a card changed elsewhere appears without
        // restarting the screen.
        mPresenter.loadCard(ivCard);
    }

    /**
     * Posted once the user is fetched again after the new card url is saved.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_user_from_cache")
    public void onRefreshCard(Object object) {
        // MAIN mode delivers the event on the UI thread, where the image view has to be touched.
        mPresenter.loadCard(ivCard);
    }

    @OnClick(R.id.tv_upload)
    public void upload() {
        Intent intent = new Intent(this, UploadImgActivity.class);
        // The type extra tells the upload what the image is for. Without it, UploadImgActivity
        // falls back to TYPE_HEAD and the image would go up as a head image.
        intent.putExtra(UploadImgActivity.EXTRA_TYPE, UploadImgActivity.TYPE_BUSINESS_CARD);
        AppManager.getAppManager().startActivity(intent);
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
