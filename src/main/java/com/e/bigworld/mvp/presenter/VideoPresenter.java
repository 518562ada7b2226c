/*
 * Places an outgoing video call to one account, runs a per-second charge display while it lasts,
 * and tears it all down. init reads the intent extras, starts the ring and reaches videoCall,
 * which enables RTC and video, starts the local preview, registers five observers and calls call2;
 * its success stores avChatData and publishes a busy event. When the call is established with a
 * nonzero price, a Timer adds one second per tick and sends the computed charge and elapsed time
 * to the view. Each ending path (callee hangup, busy or reject, another client answering, a local
 * phone call, the user's hangup, call failure, destroy) calls closeRtc, which unregisters the
 * observers and releases RTC, and then closes the view with isUserFinish set.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.e.bigworld.R;
import com.e.bigworld.app.nim.SimpleAVChatStateObserver;
import com.e.bigworld.app.service.PhoneCallStateObserver;
import com.e.bigworld.app.service.RobotService;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.DataUtil;
import com.e.bigworld.app.utils.DateUtil;
import com.e.bigworld.app.utils.sound.AVChatSoundPlayer;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.yunxin.base.thread.ThreadUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class VideoPresenter extends BasePresenter<VideoContract.Model, VideoContract.CallView> {
    /**
     * Filled by VideoPresenter_MembersInjector after the constructor returns, so they are still
     * null inside it; onDestroy nulls the first four, but not cache.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Must hold a User under ConstStrs.KEY_USER before init runs, because videoCall and
     * countRemain cast that entry and read its fields directly.
     */
    @Inject
    Cache<String, Object> cache;
    /**
     * Intent keys read by init; when an extra is absent, price falls back to 0 and robot to false,
     * and the account is left as it was.
     */
    public static final String EXTRA_TITLE = "VideoActivity.title";
    public static final String EXTRA_IT_ACCOUNT = "VideoActivity.it.account";
    public static final String EXTRA_PRICE = "VideoActivity.price";
    public static final String EXTRA_ROBOT = "VideoActivity.robot";
    public static final String EXTRA_AVCHATDATA = "VideoActivity.AVChatData";

    private String title;
    private String itAccount;
    /**
     * Rate from EXTRA_PRICE; when it is 0, onCallEstablished never starts the billing timer.
     */
    private double price;
    /**
     * Balance snapshot taken by countRemain; each tick passes it with price and totalTime to
     * DataUtil.calcMoney.
     */
    private float totalMoney;

    private static int MAX_CALL_MINUTE = 60;
    private static float MAX_TOTAL_MONEY = 0.0F;
    private CountDownTimer countDownTimer;

    /**
     * Set only in call2's onSuccess; while null, callAckObserver ignores acks and hangup releases
     * RTC itself instead of calling hangUp2.
     */
    private AVChatData avChatData;
    /**
     * Created with the presenter, handed to setupVideoCapturer in videoCall and reused by
     * switchCamera.
     */
    private AVChatCameraCapturer mVideoCapture = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);

    /**
     * True means muted; the toggles flip these before calling the SDK, so both start unmuted.
     */
    private boolean blMicro = false;
    private boolean blCamera = false;
    private boolean isRobot = false;

    /**
     * Elapsed billed time in milliseconds, changed only on the UI thread; after five ticks it is
     * 5000.
     */
    private long totalTime = 0L;

    /**
     * Set to true just before every killMyself call in this class.
     */
    private boolean isUserFinish = false;

    /**
     * Both are non-null while billing runs; hangup and onDestroy cancel and null them, which lets
     * a later startTimer create a fresh pair.
     */
    private Timer mTimer = null;
    private TimerTask mTask = null;

    /**
     * Cancels both timers before dropping them, so no later tick reaches a torn-down view, and
     * releases RTC and the call observers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        closeRtc();

        if (null != mRootView) {
            isUserFinish = true;
            mRootView.killMyself();
        }
        // With avChatData cleared, any ack that still reaches callAckObserver fails its chat-id
        // check and is ignored.
        avChatData = null;

    }

    /**
     * Needs an attached view, since it sets the title and hides the receive control directly.
     * Without EXTRA_IT_ACCOUNT, itAccount keeps its previous value, null on a new presenter, and
     * that value is dialed.
     */
    public void init(Intent intent) {
        Timber.d("video init ");
        title = intent.getStringExtra(EXTRA_TITLE);
        mRootView.setTitle(title);

        price = intent.getDoubleExtra(EXTRA_PRICE, 0D);
        isRobot = intent.getBooleanExtra(EXTRA_ROBOT, false);
        if (intent.hasExtra(EXTRA_IT_ACCOUNT)) {
            itAccount = intent.getStringExtra(EXTRA_IT_ACCOUNT);
            RobotService.getInstance().setAccid(itAccount);
        }
        // The ring keeps playing until onUserJoined stops it.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        outGoingCalling(title, itAccount, AVChatType.VIDEO);
        mRootView.hideReceive();
    }

    public void activeCallingNotifier() {

    }

    public void cancelCallingNotifier() {

    }

    public void activeMissCallNotifier() {

    }

    /**
     * Only AVChatType.VIDEO places a call; any other type returns without doing anything.
     */
    public void outGoingCalling(String title, String itAccount, AVChatType callTypeEnum) {
        if (callTypeEnum == AVChatType.VIDEO) {
            videoCall(itAccount);
        }
    }

    private void videoCall(String itAccount) {
        // 音视频通话配置与发起
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        User user = (User) cache.get(ConstStrs.KEY_USER);

        // The JSON is built by formatting, so a nickname A and image u give
        // {"name":"A","img":"u"}; the values go in exactly as stored.
        notifyOption.extendMessage = String.format(Locale.getDefault(), "{\"name\":\"%s\",\"img\":\"%s\"}", user.getPrivateNickname(), user.getPrivateHeadimgurl());
        notifyOption.apnsContent = String.format(Locale.getDefault(), "%s邀请您视频通话", user.getPrivateNickname());
        notifyOption.pushSound = "video_chat_tip_receiver.aac";
        //取消未接听提示
        notifyOption.apnsBadge = false;
        // 发起通话
        AVChatManager.getInstance().enableRtc();
        // Order matters here: RTC before video, the capturer set up and the local render attached
        // before startVideoPreview.
        AVChatManager.getInstance().enableVideo();

        AVChatManager.getInstance().setupVideoCapturer(mVideoCapture);
        mRootView.setMeRender();
        AVChatManager.getInstance().startVideoPreview();

        // Registered before call2 is sent; closeRtc unregisters exactly these five by passing
        // false.
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, true);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, true);
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, true);
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, true);

        // Each callback returns early once the view is gone; on failure or exception RTC is
        // released and the screen closed, so avChatData is never set.
        AVChatManager.getInstance().call2(itAccount, AVChatType.VIDEO, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                if (mRootView == null) {//界面已关闭
                    return;
                }
                avChatData = data;
                mRootView.showMessage("发起会话成功");
                // The expiry is 7 × 24 × 60 × 60 = 604800 seconds, seven days. Every hang-up path
                // publishes the same kind of event with IM_EVENT_TYPE_FREE instead.
                Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_BUSY, 7 * 24 * 60 * 60);// 3个 事件类型、事件序列号、过期时间
                event.setBroadcastOnlineOnly(false);
                NIMClient.getService(EventSubscribeService.class).publishEvent(event);
            }

            @Override
            public void onFailed(int code) {
                if (mRootView == null) {//界面已关闭
                    return;
                }
                closeRtc();
                mRootView.showMessage("发起会话失败" + "fail" + code);
                isUserFinish = true;
                mRootView.killMyself();
            }

            @Override
            public void onException(Throwable exception) {
                if (mRootView == null) {//界面已关闭
                    return;
                }
                closeRtc();
                mRootView.showMessage("发起会话失败" + "exception" + exception.toString());
                isUserFinish = true;
                mRootView.killMyself();
            }
        });
    }

    /**
     * Undoes what videoCall set up. A throwing step is logged and the steps after it in the try
     * block are skipped, but the caller always continues.
     */
    public void closeRtc() {
        Timber.d("debug : hang Up close");
        try {
            AVChatManager.getInstance().observeAVChatState(stateObserver, false);
            AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, false);
            AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, false);
            AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, false);
            PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, false);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
            AVChatManager.getInstance().disableRtc();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Runs when PhoneCallStateObserver reports that a local phone call ended the video call: it
     * publishes the free event, tells the user and exits.
     */
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer reason) {
            Timber.d("debug : hangup2");
            Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7 * 24 * 60 * 60);// 3个 事件类型、事件序列号、过期时间
            NIMClient.getService(EventSubscribeService.class).publishEvent(event);

            cancelCallingNotifier();
            // mApplication is null after onDestroy, so the message is skipped then while exit
            // still runs.
            if (mApplication != null && mRootView != null) {
                mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
            }
            exit();

        }
    };

    /**
     * countRemain runs on every call, but the timer is created only once; a repeated
     * onCallEstablished refreshes the balance and returns.
     */
    private void startTimer() {
        countRemain();

        if (mTimer != null || mTask != null) {
            return;
        }
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the increment and the view update
                // are posted to the UI thread together.
                ThreadUtils.runOnUiThread(() -> {
                    totalTime = totalTime + 1000;
                    if (mRootView != null) {
                        mRootView.calc(DataUtil.calcMoney(totalMoney, price, totalTime), DateUtil.getJishi(totalTime));
                    }
                });
            }
        };
        // The delay is 0, so the first tick fires at once and the display starts at one second
        // instead of zero.
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Posts on_refresh_user on the EventBus and then reads the cached User's money at once, taking
     * whatever the cache holds at that moment.
     */
    private void countRemain() {
        EventBus.getDefault().post(new Object(), "on_refresh_user");
        User user = (User) cache.get(ConstStrs.KEY_USER);
        totalMoney = user.getMoney();
    }

    /**
     * 通话状态观察者
     */
    SimpleAVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onUserJoined(String account) {
            // Stops the ring and binds the remote render to the joining account; any exception is
            // only logged.
            super.onUserJoined(account);
            Timber.d("onUserJoined%s", account);
            try {
                AVChatSoundPlayer.instance().stop();
                mRootView.setItRender(account);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        @Override
        public void onCallEstablished() {
            super.onCallEstablished();
            // Billing starts only for a nonzero price; free calls still get the video parameters
            // below.
            if (price != 0) {
                startTimer();
            }

            // Applied once the call is established; the SDK keys set the video quality and turn
            // off rotation during rendering.
            AVChatParameters avChatParameters = new AVChatParameters();
            avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 7);
            avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);

            AVChatManager.getInstance().setParameters(avChatParameters);
        }

    };
    /**
     * 通话被叫方挂断或者拒接通知
     */
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        // Registered in videoCall; the remote side ended the call, so the free event is published
        // before exit closes everything.
        @Override
        public void onEvent(AVChatCommonEvent hangUpInfo) {
            Timber.d("debug : hangup");
            Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7 * 24 * 60 * 60);// 3个 事件类型、事件序列号、过期时间
            NIMClient.getService(EventSubscribeService.class).publishEvent(event);
            cancelCallingNotifier();
            if (mApplication != null && mRootView != null) {
                mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
            }
            exit();

        }
    };

    /**
     * Common end for the observers and the hangUp2 callbacks: release RTC, then close the view
     * only if one is still attached.
     */
    private void exit() {
        closeRtc();
        if (null != mRootView) {
            isUserFinish = true;
            mRootView.killMyself();
        }
    }

    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            // Acks for a different chat id, or any that arrive before call2 succeeded, are
            // dropped.
            if (avChatData != null && avChatData.getChatId() == ackInfo.getChatId()) {
                // Busy and reject end the call the same way; agree needs nothing here because
                // billing starts from onCallEstablished.
                if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                    Timber.d("debug : hangup");
                    Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7 * 24 * 60 * 60);// 3个 事件类型、事件序列号、过期时间
                    NIMClient.getService(EventSubscribeService.class).publishEvent(event);
                    if (mApplication != null && mRootView != null) {

                        mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
                    }
                    exit();

                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                    Timber.d("debug : hangup");
                    Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7 * 24 * 60 * 60);// 3个 事件类型、事件序列号、过期时间
                    NIMClient.getService(EventSubscribeService.class).publishEvent(event);
                    if (mApplication != null && mRootView != null) {

                        mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
                    }
                    exit();

                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                    // 对方接受你的请求
                }
            }
        }
    };

    /**
     * Another client of the same account answered; any client type except 1 ends this call, and
     * types other than 2, 4 and 16 keep the default label. No free event is published on this
     * path.
     */
    Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
        @Override
        public void onEvent(AVChatOnlineAckEvent ackInfo) {
            // 1: Android, 2: iOS, 4: Windows, 16: Web
            if (ackInfo.getClientType() != 1) //别的端处理
            {
                String client = "其他";
                switch (ackInfo.getClientType()) {
                    case 16:
                        client = "web";
                        break;
                    case 2:
                        client = "ios";
                        break;
                    case 4:
                        client = "Windows";
                        break;
                }
                mRootView.showMessage("通话已被" + client + "端处理");

                closeRtc();
                isUserFinish = true;
                mRootView.killMyself();
            }
        }
    };

    /**
     * The preview and video stop at once. With a chat id, exit runs whatever hangUp2 reports.
     * Without one, no callback will come, so RTC is released and the view closed here. The billing
     * timer is cancelled synchronously in both cases.
     */
    public void hangup() {
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();

        if (avChatData != null) {
            Timber.d("debug : hang up start==============================================");
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Timber.d("hangup onSuccess-> ========================================");
                    exit();
                }

                @Override
                public void onFailed(int code) {
                    Timber.d("hangup onFailed->");
                    exit();
                }

                @Override
                public void onException(Throwable exception) {
                    Timber.d("hangup onException->");
                    exit();
                }
            });

        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (avChatData == null) {
            closeRtc();
            isUserFinish = true;
            mRootView.killMyself();
        }

    }


    /**
     * 0 (the rocker released) stops; values outside 0 to 4 are ignored.
     */
    public void direction(int direction) {
        // Every direction except 0 is sent with true, and 0 sends only forward(false).
        switch (direction) {
            case 0: //停
                RobotService.getInstance().forward(false);
                break;
            case 1: //前
                RobotService.getInstance().forward(true);
                break;
            case 2: //左
                RobotService.getInstance().left(true);
                break;
            case 3: //右
                RobotService.getInstance().right(true);
                break;
            case 4: //后
                RobotService.getInstance().back(true);
                break;
        }
    }

    //开关麦克风
    public void toggleMicro() {
        // The first call mutes the microphone and shows the closed message; the next call unmutes
        // it.
        blMicro = !blMicro;
        AVChatManager.getInstance().setMicrophoneMute(blMicro);
        if (blMicro) {
            mRootView.showMessage(mApplication.getString(R.string.video_act_tips_micro_close));
        } else {
            mRootView.showMessage(mApplication.getString(R.string.video_act_tips_micro_open));
        }
    }

    //开关相机
    public void toggleCamera() {
        blCamera = !blCamera;
        // Passing true stops sending local video, so the first call turns the camera off.
        AVChatManager.getInstance().muteLocalVideo(blCamera);
        if (blCamera) {
            mRootView.showMessage(mApplication.getString(R.string.video_act_tips_camera_close));
        } else {
            mRootView.showMessage(mApplication.getString(R.string.video_act_tips_camera_open));
        }
    }

    //切换摄像头
    public void switchCamera() {
        // Switches front and back on the same capturer given to setupVideoCapturer, so the preview
        // keeps running.
        if (mVideoCapture != null) {
            mVideoCapture.switchCamera();
        }
    }

    /**
     * Called through VideoPresenter_Factory.newInstance; field injection happens afterwards, so
     * the injected fields can't be used here.
     */
    @Inject
    public VideoPresenter(VideoContract.Model model, VideoContract.CallView rootView) {
        super(model, rootView);
    }
}
