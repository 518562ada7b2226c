/*
 * Runs a video call screen. launch packs a title, the remote account id, a price and a robot flag
 * into intent extras, and initData hands that intent to VideoPresenter. The activity then acts as
 * the presenter's CallView: it attaches AVChat local and remote renders, shows cost and time, and
 * hides the hang-up button. Taps, rocker directions and the back key are forwarded to the
 * presenter, but back first shows an injected dialog whose left button hangs up and finishes. The
 * calling notifier is cancelled in onResume and onDestroy and activated in onStop; onDestroy also
 * publishes a status event and stops the ringing sound.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.AVChatVideoRender;
import com.e.bigworld.app.customview.RockerTouchView;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.sound.AVChatSoundPlayer;
import com.e.bigworld.di.component.DaggerVideoComponent;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.presenter.VideoPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt opts this screen out of AutoSize's density adaptation.
 */
public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoContract.CallView, CancelAdapt {


    @BindView(R.id.toolbar_back)
    RelativeLayout rlToolbarBack;
    @BindView(R.id.ll_hangup_receive)
    LinearLayout llHangUpRece;
    @BindView(R.id.iv_hangup)
    ImageView ivHangup;
    @BindView(R.id.rl_robot_camera)
    RelativeLayout rlRobotCamera;
    @BindView(R.id.rl_rocking_bar)
    RelativeLayout rlRockingBar;
    @BindView(R.id.money_layout)
    LinearLayoutCompat moneyLayout;
    @BindView(R.id.ll_feature_btns)
    LinearLayout llFeatureBtns;
    @BindView(R.id.video_it)
    AVChatVideoRender videoIt;
    @BindView(R.id.video_me)
    AVChatVideoRender videoMe;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rocker_view)
    RockerTouchView rockerView;
    @BindView(R.id.iv_micro)
    ImageView ivMicro;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    /**
     * Injected through VideoActivity_MembersInjector. close() expects a view with id btn_left
     * inside it.
     */
    @Inject
    Dialog dialog;

    /**
     * Both listeners are created lazily, once, and then reused. mOnQuit is also nulled in
     * onDestroy.
     */
    private View.OnClickListener mBack;
    private View.OnClickListener mOnQuit;


    /**
     * @param accid 对方音视频id
     * @param price 价格
     */
    public static void launch(String title, String accid, double price) {
        launch(title, accid, price, false);
    }

    /**
     * The intent is built from the top activity tracked by AppManager, so callers need no Context
     * of their own.
     */
    public static void launch(String title, String accid, double price, boolean isRobot) {
        Intent intent = new Intent(AppManager.getAppManager().getTopActivity(), VideoActivity.class);
        // The presenter's keys, read back through mPresenter.init(getIntent()).
        intent.putExtra(VideoPresenter.EXTRA_TITLE, title);
        intent.putExtra(VideoPresenter.EXTRA_IT_ACCOUNT, accid);
        intent.putExtra(VideoPresenter.EXTRA_PRICE, price);
        intent.putExtra(VideoPresenter.EXTRA_ROBOT, isRobot);
        AppManager.getAppManager().startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter and
        // dialog.
        DaggerVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created on the first resume and reused afterwards. The toolbar back button takes the
        // same confirm path as the back key.
        if (mBack == null) mBack = view -> close();
        rlToolbarBack.setOnClickListener(mBack);
        super.onResume();
        /**
         * 取消呼叫提醒
         */
        mPresenter.cancelCallingNotifier();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Keeps the screen on while this window is visible during the call. The returned id is the
        // layout the base activity shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init reads the title, account, price and robot extras written by launch.
        if (mPresenter != null)
            mPresenter.init(this.getIntent());
        // Every direction reported by the rocker view goes to the presenter's direction method.
        rockerView.setOnDirectionListener(mPresenter::direction);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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
    public void hideHangUp() {
        ivHangup.setVisibility(View.GONE);
    }

    @Override
    public void hideReceive() {
    }


    @Override
    public void setMeRender() {
        // Sends the local camera preview to the small videoMe view. setBigMeRender sends it to the
        // large videoIt view instead.
        AVChatManager.getInstance().setupLocalVideoRender(videoMe, false, 2);
    }

    @Override
    public void setBigMeRender() {
        AVChatManager.getInstance().setupLocalVideoRender(videoIt, false, 2);
    }

    @Override
    public void showIncomePerson(String incomeShow, String headerUrl) {
    }

    @Override
    public void setItRender(String accid) {
        // Moves the local preview back to the small view and shows the remote stream of accid in
        // the large view.
        AVChatManager.getInstance().setupLocalVideoRender(videoMe, false, 2);
        AVChatManager.getInstance().setupRemoteVideoRender(accid, videoIt, false, 2);
    }

    @Override
    public void calc(String money, String times) {
        // If either string is empty, the title is hidden and the method returns, leaving
        // moneyLayout as it was.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(times)) {
            tvTitle.setVisibility(View.GONE);
            return;
        }
        moneyLayout.setVisibility(View.VISIBLE);
        // For example, calc("30", "02:15") shows "30 个   ｜   " in tvMoney and "02:15" in tvTime.
        tvMoney.setText(String.format(Locale.getDefault(), "%s 个   ｜   ", money));
        tvTime.setText(times);
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 主动挂断
     */
    @OnClick({R.id.iv_hangup})
    public void hangup() {
        // The button is hidden before the presenter hangs up, so it cannot be tapped again while
        // the hang-up runs.
        hideHangUp();
        mPresenter.hangup();
    }


    /**
     * Tapping the small self view asks the presenter to switch cameras.
     */
    @OnClick({R.id.video_me})
    public void switchCamera() {
        mPresenter.switchCamera();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the quit confirmation instead of finishing, and returns true to consume the
        // key. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return false;
    }

    private void close() {
        // The listener is attached to the dialog's btn_left only on the first call. Later calls
        // just show the dialog again.
        if (mOnQuit == null) {
            mOnQuit = view -> {
                // Hangs up before finishing, so the call is ended by the presenter before the
                // screen goes away.
                mPresenter.hangup();
                killMyself();
            };
            dialog.findViewById(R.id.btn_left).setOnClickListener(mOnQuit);
        }
        dialog.show();
    }

    /**
     * One handler serves the four feature buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_bussiness_card, R.id.iv_micro, R.id.iv_pic, R.id.iv_camera})
    public void onFeatureBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bussiness_card:
                bussCard();
                break;
            case R.id.iv_micro:
                ctlMicro();
                break;
            case R.id.iv_pic:
                pic();
                break;
            case R.id.iv_camera:
                ctlCamera();
                break;
            default:
                break;
        }
    }

    public void bussCard() {
        // 通过设置透明度达到按钮高亮、暗淡的效果
        llFeatureBtns.setAlpha(0.2f);
        // pic does the same: it dims the row and shows the not-implemented tip, with no presenter
        // call.
        showMessage(getResources().getString(R.string.video_tips_not_impl));
    }

    public void pic() {
        llFeatureBtns.setAlpha(0.2f);
        showMessage(getResources().getString(R.string.video_tips_not_impl));
    }

    public void ctlCamera() {
        // 通过设置透明度达到按钮高亮、暗淡的效果
        llFeatureBtns.setAlpha(0.2f);
        // The icon's selected state is flipped here and the presenter toggles the camera. The two
        // stay in step only because they always change together.
        ivCamera.setSelected(!ivCamera.isSelected());
        // 关闭/打开摄像头
        mPresenter.toggleCamera();
    }

    public void ctlMicro() {
        // 通过设置透明度达到按钮高亮、暗淡的效果
        llFeatureBtns.setAlpha(0.2f);
        ivMicro.setSelected(!ivMicro.isSelected());
        // 开启/关闭麦克风。
        mPresenter.toggleMicro();
    }

    @Override
    protected void onStop() {
        // Going to the background activates the calling notifier, and onResume cancels it again.
        super.onStop();
        /**
         * 发起呼叫提醒
         */
        mPresenter.activeCallingNotifier();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Publishes an event with type 1 and the value named IM_EVENT_TYPE_FREE. The expiry,
        // 604800, is the number of seconds in seven days.
        Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 604800L);
        NIMClient.getService(EventSubscribeService.class).publishEvent(event);

        // 停止播放呼叫音频
        AVChatSoundPlayer.instance().stop();
        // A dialog still showing is cancelled before its reference is dropped. mOnQuit is cleared
        // with it, so a new listener would be made on a later close.
        if (dialog != null && dialog.isShowing())
            dialog.cancel();
        dialog = null;
        mOnQuit = null;
        /**
         * 取消呼叫提醒
         */
        mPresenter.cancelCallingNotifier();
    }
}
