/*
 * Shows an incoming video call through the NIM AVChat SDK. The presenter fills the screen through
 * setTitle, showIncomePerson, the three render setters, hideReceive and hideHangUp. Taps on mute,
 * camera and the small video view go straight to the presenter. The injected dialog, wired up
 * lazily in close, is the only route from the back key or the toolbar back button to hangup.
 * onDestroy stops the ring, dismisses the dialog and publishes a presence event.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.AVChatVideoRender;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.sound.AVChatSoundPlayer;
import com.e.bigworld.di.component.DaggerCallinComeComponent;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.presenter.CallinComePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Incoming video call. The presenter reads the call from the intent and rings; receive answers
 * it, hangup ends it, and the back button asks first, as in VideoActivity.
 */
public class CallinComeActivity extends BaseActivity<CallinComePresenter> implements VideoContract.BeCalledView, CancelAdapt {

    @BindView(R.id.toolbar_back)
    RelativeLayout rlToolbarBack;
    @BindView(R.id.ll_hangup_receive)
    LinearLayout llHangUpRece;
    @BindView(R.id.iv_hangup)
    ImageView ivHangup;
    @BindView(R.id.iv_receive)
    ImageView ivReceive;
    @BindView(R.id.ll_feature_btns)
    LinearLayout llFeatureBtns;
    @BindView(R.id.video_it)
    AVChatVideoRender videoIt;
    @BindView(R.id.video_me)
    AVChatVideoRender videoMe;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_micro)
    ImageView ivMicro;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_head)
    ImageView ivHeader;
    @BindView(R.id.income_call_show)
    TextView tvInComeShow;
    @BindView(R.id.receive_back_layout)
    ViewGroup inComeLayout;
    @Inject
    Dialog dialog;

    private View.OnClickListener mOnQuit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCallinComeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The screen stays on while this window is shown, so it does not dim during the ring or
        // the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_callin_come;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar back button uses the same confirm dialog as the back key instead of
        // finishing the activity.
        rlToolbarBack.setOnClickListener(view -> close());
        mPresenter.init(getIntent());
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The presenter passes the caller's name first and the head image url second.
     */
    @Override
    public void showIncomePerson(String name, String headerUrl) {
        tvInComeShow.setText(name);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                .builder()
                .isCircle(true)
                .placeholder(R.mipmap.icon_default_head)
                .url(headerUrl)
                .imageView(ivHeader)
                .build());
    }

    @Override
    public void setMeRender() {
        // The local camera goes to the small videoMe view.
        AVChatManager.getInstance().setupLocalVideoRender(videoMe, false, 2);
    }

    @Override
    public void setBigMeRender() {
        // This is the same local preview as setMeRender, but in the large videoIt view.
        AVChatManager.getInstance().setupLocalVideoRender(videoIt, false, 2);
    }

    @Override
    public void setItRender(String account) {
        // The local preview is put back in videoMe, and the given account's remote stream takes
        // videoIt, so the two views swap roles compared with setBigMeRender.
        AVChatManager.getInstance().setupLocalVideoRender(videoMe, false, 2);
        AVChatManager.getInstance().setupRemoteVideoRender(account, videoIt, false, 2);
    }

    @Override
    public void hideReceive() {
        // The parent holds the button and its label.
        ((View) ivReceive.getParent()).setVisibility(View.GONE);
        // The incoming-call overlay is hidden together with the receive button.
        inComeLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideHangUp() {
        ((View) ivHangup.getParent()).setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_receive})
    public void receive() {
        // The receive button is hidden before the presenter accepts, so a second tap cannot call
        // accept again.
        hideReceive();
        mPresenter.accept();
    }

    @OnClick({R.id.iv_hangup})
    public void hangup() {
        // This method is also reached from the quit dialog's left button, so the hang-up button is
        // hidden on that path too.
        hideHangUp();
        mPresenter.hangup();
    }

    @OnClick({R.id.video_me})
    public void switchCamera() {
        mPresenter.switchCamera();
    }

    @OnClick({R.id.iv_micro, R.id.iv_camera})
    public void onFeatureBtnClick(View view) {
        // Each branch flips the icon's selected state and then tells the presenter. The icon
        // matches the presenter's state only if every toggle goes through here.
        switch (view.getId()) {
            case R.id.iv_micro:
                ivMicro.setSelected(!ivMicro.isSelected());
                mPresenter.toggleMicro();
                break;
            case R.id.iv_camera:
                ivCamera.setSelected(!ivCamera.isSelected());
                mPresenter.toggleCamera();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and never finishes the activity directly; the confirm dialog is
        // shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        // The listener is created and attached to the dialog's left button only on the first
        // close; later calls just show the dialog again.
        if (mOnQuit == null) {
            mOnQuit = view -> {
                // The dialog is dismissed first, then the same hangup path as the button runs.
                dialog.dismiss();
                hangup();
            };
            dialog.findViewById(R.id.btn_left).setOnClickListener(mOnQuit);
        }
        dialog.show();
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

    @Override
    protected void onDestroy() {
        // Free again, as VideoActivity publishes on its destroy.
        NIMClient.getService(EventSubscribeService.class).publishEvent(new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 604800L));
        // The ring only stops on a successful accept, so a call ended before that still rings.
        AVChatSoundPlayer.instance().stop();
        // The dialog is dismissed only if it is still showing, so an open dialog does not outlive
        // the window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The dialog's button still holds the listener; only this field's reference is dropped.
        mOnQuit = null;
        super.onDestroy();
    }
}
