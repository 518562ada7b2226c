/*
 * Binds views in CallinComeActivity's layout to the activity's fields and routes their clicks to
 * its methods: the hang-up and receive icons call hangup and receive, the microphone and camera
 * icons share one onFeatureBtnClick listener, and the local video render calls switchCamera. The
 * constructor looks up each id under one root view and throws if a view is missing or of the wrong
 * type. It keeps the clicked views in fields so that unbind can later detach their listeners.
 * unbind clears every field it set and works only once.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.AVChatVideoRender;

public class CallinComeActivity_ViewBinding implements Unbinder {
  private CallinComeActivity target;

  private View hangupView;

  private View receiveView;

  private View featureBtnsView;

  /**
   * Both ids get the single shared feature listener. unbind looks them up again under
   * ll_feature_btns, so both views must sit inside that layout.
   */
  private static final int[] FEATURE_BTN_IDS = {R.id.iv_micro, R.id.iv_camera};

  private View switchCameraView;

  public CallinComeActivity_ViewBinding(CallinComeActivity target) {
    // The window's decor view is the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CallinComeActivity_ViewBinding(final CallinComeActivity target, View source) {
    this.target = target;

    target.rlToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    target.llHangUpRece = Utils.findRequiredViewAsType(source, R.id.ll_hangup_receive, "field 'llHangUpRece'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and its error names the field and method given
    // in this string.
    view = Utils.findRequiredView(source, R.id.iv_hangup, "field 'ivHangup' and method 'hangup'");
    target.ivHangup = Utils.castView(view, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    // Kept so unbind can remove the listener without a second lookup.
    hangupView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run, so a fast double tap calls hangup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangup();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receive, "field 'ivReceive' and method 'receive'");
    target.ivReceive = Utils.castView(view, R.id.iv_receive, "field 'ivReceive'", ImageView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature_btns, "field 'llFeatureBtns' and method 'onFeatureBtnClick'");
    target.llFeatureBtns = Utils.castView(view, R.id.ll_feature_btns, "field 'llFeatureBtns'", LinearLayout.class);
    featureBtnsView = view;
    // Created once and reused for both buttons in the loop below.
    DebouncingOnClickListener featureBtnClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on: the feature button clicked.
        target.onFeatureBtnClick(p0);
      }
    };
    for (int id : FEATURE_BTN_IDS) {
      // The listener goes on each button itself; ll_feature_btns gets no listener of its own.
      Utils.findRequiredView(source, id, "method 'onFeatureBtnClick'").setOnClickListener(featureBtnClick);
    }
    target.videoIt = Utils.findRequiredViewAsType(source, R.id.video_it, "field 'videoIt'", AVChatVideoRender.class);
    // Tapping the local video render (video_me) calls switchCamera.
    view = Utils.findRequiredView(source, R.id.video_me, "field 'videoMe' and method 'switchCamera'");
    target.videoMe = Utils.castView(view, R.id.video_me, "field 'videoMe'", AVChatVideoRender.class);
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivMicro = Utils.findRequiredViewAsType(source, R.id.iv_micro, "field 'ivMicro'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeader'", ImageView.class);
    target.tvInComeShow = Utils.findRequiredViewAsType(source, R.id.income_call_show, "field 'tvInComeShow'", TextView.class);
    target.inComeLayout = Utils.findRequiredViewAsType(source, R.id.receive_back_layout, "field 'inComeLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clears below still reach the activity.
    CallinComeActivity target = this.target;
    // target is null only after a first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.rlToolbarBack = null;
    target.llHangUpRece = null;
    target.ivHangup = null;
    target.ivReceive = null;
    target.llFeatureBtns = null;
    target.videoIt = null;
    target.videoMe = null;
    target.tvTitle = null;
    target.ivMicro = null;
    target.ivCamera = null;
    target.ivHeader = null;
    target.tvInComeShow = null;
    target.inComeLayout = null;

    hangupView.setOnClickListener(null);
    hangupView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    // The buttons are found again through the row layout, because the constructor kept no
    // reference to them.
    for (int id : FEATURE_BTN_IDS) {
      featureBtnsView.findViewById(id).setOnClickListener(null);
    }
    featureBtnsView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
