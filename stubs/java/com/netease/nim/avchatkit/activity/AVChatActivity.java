// Stand-in for AVChatKit's AVChatActivity: a plain outgoing video-call screen built in code. It shows
// who is called, places the call with AVChatManager.call2 and, once the call is established, sends
// the rocker and camera-scale readings to the callee through the first commit's
// AVRobotChatController. Hang-up (button or back) stops that stream and ends the call.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.common.widgets.CameraScaleView;
import com.netease.nim.avchatkit.common.widgets.RockerTouchView;
import com.netease.nim.avchatkit.controll.AVRobotChatController;
import com.netease.nim.avchatkit.controll.CameraProvider;
import com.netease.nim.avchatkit.controll.RockerProvider;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AVChatActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "AVChatActivity.account";
    private static final String EXTRA_DISPLAY_NAME = "AVChatActivity.displayName";
    private static final String EXTRA_MY_NAME = "AVChatActivity.myName";
    private static final String EXTRA_MY_HEAD_URL = "AVChatActivity.myHeadUrl";
    private static final String EXTRA_CALL_TYPE = "AVChatActivity.callType";

    private String account;
    private RockerTouchView rockerView;
    private CameraScaleView cameraScaleView;
    private AVChatData chatData;
    private AVRobotChatController controller;

    /**
     * The caller's name and head go to the callee in the call's extra ({"name","img"}); the price,
     * the balance, the callee's head and the source are not used by this stand-in.
     */
    public static void outgoingCall(Context context, String account, String displayName, String headUrl,
                                    String myName, String myHeadUrl, int price, int money, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_DISPLAY_NAME, displayName);
        intent.putExtra(EXTRA_MY_NAME, myName);
        intent.putExtra(EXTRA_MY_HEAD_URL, myHeadUrl);
        intent.putExtra(EXTRA_CALL_TYPE, callType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private final AVChatStateObserver stateObserver = new AVChatStateObserver() {
        @Override
        public void onUserJoined(String account) {
        }

        @Override
        public void onUserLeave(String account, int event) {
        }

        @Override
        public void onCallEstablished() {
            RockerProvider rockerProvider = new RockerProvider();
            rockerProvider.attachRocker(rockerView);
            CameraProvider cameraProvider = new CameraProvider();
            cameraProvider.attachRocker(cameraScaleView);
            controller = new AVRobotChatController().initByAccount(account)
                    .addProvider(rockerProvider)
                    .addProvider(cameraProvider);
            controller.startSendControl();
        }
    };

    private final Observer<AVChatCommonEvent> hangUpObserver = event -> {
        stopControl();
        chatData = null;
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        account = intent.getStringExtra(EXTRA_ACCOUNT);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView nameView = new TextView(this);
        nameView.setText(intent.getStringExtra(EXTRA_DISPLAY_NAME));
        nameView.setTextSize(20);
        root.addView(nameView);
        LinearLayout controls = new LinearLayout(this);
        rockerView = new RockerTouchView(this);
        controls.addView(rockerView, new LinearLayout.LayoutParams((int) (200 * density), (int) (200 * density)));
        cameraScaleView = new CameraScaleView(this);
        controls.addView(cameraScaleView, new LinearLayout.LayoutParams((int) (60 * density), (int) (200 * density)));
        root.addView(controls);
        Button hangUpButton = new Button(this);
        hangUpButton.setText("挂断");
        hangUpButton.setOnClickListener(v -> hangUp());
        root.addView(hangUpButton);
        setContentView(root);

        AVChatType callType = AVChatType.VIDEO;
        for (AVChatType type : AVChatType.values()) {
            if (type.getValue() == intent.getIntExtra(EXTRA_CALL_TYPE, 0)) {
                callType = type;
            }
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("name", intent.getStringExtra(EXTRA_MY_NAME));
        extra.put("img", intent.getStringExtra(EXTRA_MY_HEAD_URL));
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = new JSONObject(extra).toString();

        AVChatManager manager = AVChatManager.getInstance();
        manager.observeAVChatState(stateObserver, true);
        manager.observeHangUpNotification(hangUpObserver, true);
        manager.enableRtc();
        manager.enableVideo();
        manager.call2(account, callType, notifyOption, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                chatData = data;
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(AVChatActivity.this, "呼叫失败 " + code);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    @Override
    protected void onDestroy() {
        stopControl();
        AVChatManager manager = AVChatManager.getInstance();
        manager.observeAVChatState(stateObserver, false);
        manager.observeHangUpNotification(hangUpObserver, false);
        manager.disableVideo();
        manager.disableRtc();
        super.onDestroy();
    }

    private void hangUp() {
        stopControl();
        if (chatData == null) {
            finish();
            return;
        }
        AVChatManager.getInstance().hangUp2(chatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                finish();
            }
        });
        chatData = null;
    }

    private void stopControl() {
        if (controller != null) {
            controller.stopControlPeriod();
        }
    }
}
