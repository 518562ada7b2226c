/*
 * Handles the callee side of an incoming video call. init reads the call data from the intent,
 * shows the caller, starts the local preview and plays the ring. accept publishes local media,
 * registers five observers and accepts the call. Most ways a call can end run closeRtc and then
 * close the view. The observers share avChatData, mRootView and mApplication with the presenter,
 * and they can fire after the screen is gone, so most of them null-check the view and application
 * first. closeRtc undoes the setup done by preVideoCall and accept, so the expected order is init,
 * then accept, then hangup or an observer-driven exit.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.e.bigworld.R;
import com.e.bigworld.app.nim.SimpleAVChatStateObserver;
import com.e.bigworld.app.service.PhoneCallStateObserver;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.sound.AVChatSoundPlayer;
import com.e.bigworld.mvp.contract.VideoContract;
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
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Scoped to the activity component, so the activity and its observers share one presenter for the
 * whole call screen.
 */
@ActivityScope
public class CallinComePresenter extends BasePresenter<VideoContract.Model, VideoContract.BeCalledView> {

    /**
     * Injected fields are set only after the constructor returns, so the constructor must not use
     * them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Cache<String, Object> cache;

    /**
     * Intent extra keys. init reads only EXTRA_TITLE and EXTRA_AVCHATDATA.
     */
    public static final String EXTRA_TITLE = "VideoActivity.title";
    public static final String EXTRA_PRICE = "VideoActivity.price";
    public static final String EXTRA_ROBOT = "VideoActivity.robot";
    public static final String EXTRA_AVCHATDATA = "VideoActivity.AVChatData";
    private static int MAX_CALL_MINUTE = 60;
    private static float MAX_TOTAL_MONEY = 0.00f;
    /**
     * Created once with the presenter; preVideoCall installs it into the manager and switchCamera
     * flips the same instance.
     */
    private AVChatCameraCapturer mVideoCapture = AVChatVideoCapturerFactory.createCameraPolicyCapturer(true);
    /**
     * Set only in init; callAckObserver compares chat IDs against it, and accept and hangup use
     * its chat ID.
     */
    private AVChatData avChatData;
    /**
     * blMicro and blCamera hold the current mute states, starting false (unmuted); each toggle
     * flips the flag and then passes the new value to the manager.
     */
    private boolean blMicro = false;
    private boolean blCamera = false;
    private CountDownTimer countDownTimer;
    private String title;


    /**
     * Passes the model and view to BasePresenter, which exposes the view as mRootView.
     */
    @Inject
    public CallinComePresenter(VideoContract.Model model, VideoContract.BeCalledView rootView) {
        super(model, rootView);
    }

    /**
     * Cancels the timer, releases RTC and the call observers, and closes the view. Nulling
     * mApplication makes a late hang-up message skip instead of reading a cleared field.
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
        // closeRtc catches any exception, so running it here after a hang-up path has already run
        // it is logged rather than thrown.
        closeRtc();
        if (mRootView != null) {
            mRootView.killMyself();
        }
        if (avChatData != null) {
            avChatData = null;
        }
    }

    /**
     * 通话状态监听
     */
    SimpleAVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        // Runs after accept has registered this observer, once the caller's stream joins, so the
        // remote render target is set only for a connected peer.
        @Override
        public void onUserJoined(String account) {
            super.onUserJoined(account);
            //成功接通之后再设置播放端
            mRootView.setItRender(account);
        }

        @Override
        public void onUserLeave(String account, int event) {
            super.onUserLeave(account, event);
            Timber.d("onUserLeave" + account);
            Timber.d("debug : hangup");
            // Publishes the free status, with 7*24*60*60 = 604800 as the third argument, which is
            // a week counted in seconds. The same event is built by each hang-up style handler
            // below.
            Event event2 = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7*24*60*60L);
            NIMClient.getService(EventSubscribeService.class).publishEvent(event2);
            if (mApplication != null && mRootView != null) {
                mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
            }
            // exit both releases RTC and the observers and closes the view, so this observer
            // unregisters itself on the way out.
            exit();
        }

        @Override
        public void onCallEstablished() {
            super.onCallEstablished();
            // A busy status is published only once the call is actually established. Unlike the
            // free events, this one clears the online-only broadcast flag.
            Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_BUSY, 7*24*60*60L);
            event.setBroadcastOnlineOnly(false);
            NIMClient.getService(EventSubscribeService.class).publishEvent(event);

            //提高视频清晰度
            AVChatParameters avChatParameters = new AVChatParameters();
            // Parameters are applied after establishment, not in preVideoCall, so they act on the
            // live call. Rotation during rendering is turned off.
            avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 7);
            avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING,false);
            AVChatManager.getInstance().setParameters(avChatParameters);
        }
    };

    /**
     * 监听本地来电的中断
     */
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        // Registered through PhoneCallStateObserver in accept, so a local phone call ends this
        // video call the same way a remote hang-up does.
        @Override
        public void onEvent(Integer reason) {
            Timber.d("debug : hangup2");
            Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7*24*60*60L);
            NIMClient.getService(EventSubscribeService.class).publishEvent(event);
            //收到电话的时候就断了通话
            if (mApplication != null && mRootView != null) {
                mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
            }
            exit();
        }
    };

    /**
     * 被叫方忙或者拒绝时回复
     */
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            // Copied to a local so the null check and the ID comparison see the same object. Acks
            // for any other chat ID are ignored, and an agree ack falls through without any
            // action.
            AVChatData info = avChatData;
            if (info != null && info.getChatId() == ackInfo.getChatId()) {
                if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                    Timber.d("debug : hangup");
                    Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7*24*60*60L);
                    NIMClient.getService(EventSubscribeService.class).publishEvent(event);
                    if (mApplication != null && mRootView != null) {
                        mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
                    }
                    exit();
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                    Timber.d("debug : hangup");
                    Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7*24*60*60L);
                    NIMClient.getService(EventSubscribeService.class).publishEvent(event);
                    if (mApplication != null && mRootView != null) {
                        mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
                    }
                    exit();
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                    //接听
                }
            }
        }
    };

    /**
     * 对方结束通话时回复
     */
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        // Does inline what exit does, after publishing the free status and showing the hang-up
        // tip.
        @Override
        public void onEvent(AVChatCommonEvent hangUpInfo) {
            Timber.d("debug : hangup");
            Event event = new Event(1, ConstStrs.IM_EVENT_TYPE_FREE, 7*24*60*60L);
            NIMClient.getService(EventSubscribeService.class).publishEvent(event);
            //显示挂断提示
            if (mApplication != null && mRootView != null) {
                mRootView.showMessage(mApplication.getString(R.string.video_tips_it_hangup));
            }
            closeRtc();
            if (mRootView != null) {
                mRootView.killMyself();
            }
        }
    };

    /**
     * 收到其他端的通话回执（接听、拒绝、忙）
     */
    Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
        @Override
        public void onEvent(AVChatOnlineAckEvent ackInfo) {
            // Client type 1 is treated as this device. Any other type means another login of the
            // same account handled the call, so this screen shows which side did it and shuts
            // down. Types 2, 4 and 16 get names, and the rest show "其他".
            if (ackInfo.getClientType() != 1) { // 不是自己的其他端同时在线
                String client = "其他";
                switch (ackInfo.getClientType()) {
                    case 2:
                        client = "ios";
                        break;
                    case 4:
                        client = "Windows";
                        break;
                    case 16:
                        client = "web";
                        break;
                }
                mRootView.showMessage("通话已被" + client + "端处理");
                closeRtc();
                mRootView.killMyself();
            }
        }
    };

    /**
     * 1.初始化通话界面状态,加载界面
     *
     * @param intent
     */
    public void init(Intent intent) {
        // The title is read and shown before the call data is checked, so a title appears even
        // when the screen then closes at once.
        Timber.d("video call in ");
        title = intent.getStringExtra(EXTRA_TITLE);
        mRootView.setTitle(title);
        //1.弹出用户头像图片UI
        if (intent.hasExtra(EXTRA_AVCHATDATA)) {
            // The call data travels as a Serializable extra, so the cast fails if another type was
            // stored under this key.
            avChatData = (AVChatData) intent.getSerializableExtra(EXTRA_AVCHATDATA);
            if (mRootView != null) {
                try {
                    // The extra field must be JSON with "name" and "img" keys. Bad JSON or a
                    // missing key throws a JSONException, which is caught here, so the caller card
                    // is skipped but the call still proceeds.
                    JSONObject jsonObject = new JSONObject(avChatData.getExtra());
                    String name = jsonObject.getString("name");
                    String headerUrl = jsonObject.getString("img");
                    mRootView.showIncomePerson(name, headerUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else {
            // This does not return, so execution goes on to the null check below, which stops the
            // rest of init.
            mRootView.killMyself();
        }
        // Also covers an extra that is present but deserializes to null, so waitForAccept and the
        // ring never run without call data.
        if (avChatData == null) {
            mRootView.killMyself();
            return;
        }
        //2.初始化对应的资源，视频画面
        waitForAccept(avChatData, avChatData.getChatType());
        //3.来电音频提示
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
    }

    /**
     * 2.根据不同通话类型，初始化界面资源
     *
     * @param data         来电数据
     * @param callTypeEnum 通话类型
     */
    public void waitForAccept(AVChatData data, AVChatType callTypeEnum) {
        // Only video calls get RTC and a preview set up here. Other call types still ring but
        // start no local media before accept.
        if (callTypeEnum == AVChatType.VIDEO) {
            //视频来电
            preVideoCall();
        }
    }

    /**
     * 3.1 视频来电
     */
    private void preVideoCall() {
        // The order matters: RTC is enabled before video, the capturer is installed before the
        // local render is bound, and the preview starts last.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().setupVideoCapturer(mVideoCapture);
        // 设置本地预览画面
        mRootView.setMeRender();
        // 启动本地预览
        AVChatManager.getInstance().startVideoPreview();
    }

    /**
     * 3 3.接听
     */
    public void accept() {
        // 发布本地视频
        AVChatManager.getInstance().publishVideo();
        // 打开本地音频
        AVChatManager.getInstance().muteLocalAudio(false);
        // 关闭扬声器
        AVChatManager.getInstance().setSpeaker(false);

        // Observers are registered before accept2, so events that arrive right after acceptance
        // are not missed. closeRtc removes all five of them.
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, true);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, true);
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, true);
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, true);

        // Without call data the observers stay registered but no accept is sent.
        if (avChatData != null) {
            AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // The callback can arrive after onDestroy has cleared the view, and in that
                    // case it does nothing at all.
                    if (mRootView == null) {//界面已关闭
                        return;
                    }
                    Timber.tag(TAG).i("accept success");
                    mRootView.showMessage("接听成功");
                    // The ring started in init stops only on a successful accept.
                    AVChatSoundPlayer.instance().stop();
                }

                @Override
                public void onFailed(int code) {
                    if (mRootView == null) {//界面已关闭
                        return;
                    }
                    // -1 is reported as a local audio/video start failure; any other code is shown
                    // as a connection failure.
                    if (code == -1) {
                        mRootView.showMessage("本地音视频启动失败");
                    } else {
                        mRootView.showMessage("建立连接失败");
                    }
                    Timber.tag(TAG).e("accept onFailed->" + code);
                    // A failed accept tears down RTC and the observers before the screen closes.
                    closeRtc();
                    mRootView.killMyself();
                }

                @Override
                public void onException(Throwable exception) {
                    if (mRootView == null) {//界面已关闭
                        return;
                    }
                    Timber.tag(TAG).d("accept exception->" + exception);
                    closeRtc();
                    mRootView.killMyself();
                }
            });
        }
    }

    /**
     * 5.挂断的资源清空
     */
    public void closeRtc() {
        // Each step is the reverse of setup: the five observers are unregistered first, then the
        // preview stops, video is disabled and RTC is disabled last. Any exception along the way
        // is logged and skips the remaining steps.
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
     * 4. 尝试挂断
     */
    public void hangup() {
        // hangUp2 is asynchronous. Success, failure and exception all end the same way, with
        // closeRtc and then closing the view, so the screen always leaves once the request
        // completes.
        if (avChatData != null) {
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    closeRtc();
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // 异常情况也执行退出操作
                    closeRtc();
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    closeRtc();
                    if (mRootView != null) {
                        mRootView.killMyself();
                    }
                }
            });
        }

        // With no call data there is nothing to hang up, so only the view is closed and closeRtc
        // is not called.
        if (avChatData == null) {
            mRootView.killMyself();
        }
    }

    /**
     * Shared exit for the observers: it releases RTC and the observers, then closes the view if it
     * still exists.
     */
    private void exit(){
        closeRtc();
        if (mRootView != null) {
            mRootView.killMyself();
        }
    }

    /**
     * 6 开关麦
     */
    public void toggleMicro() {
        // blMicro true means muted, so the first call mutes the microphone and the second unmutes
        // it.
        blMicro = !blMicro;
        AVChatManager.getInstance().setMicrophoneMute(blMicro);
    }

    /**
     * 7 关闭摄像头
     */
    public void toggleCamera() {
        // The first call stops sending local video and the next call resumes it. Capture and
        // preview are left alone.
        blCamera = !blCamera;
        AVChatManager.getInstance().muteLocalVideo(blCamera);
    }

    /**
     * 8 切换摄像头
     */
    public void switchCamera() {
        // Flips between front and back on the capturer installed in preVideoCall.
        if (mVideoCapture != null) {
            mVideoCapture.switchCamera();
        }
    }
}
