/*
 * Binds the video call layout to VideoActivity's view fields and click methods, and undoes both on
 * unbind. Each lookup is by id under a root view and throws if a view is missing or has the wrong
 * type. Hang-up, the self view and the four feature buttons get debounced click listeners. The
 * four feature buttons share one listener that passes the clicked view to onFeatureBtnClick.
 * unbind nulls every field and detaches the listeners it set, and can run only once.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.AVChatVideoRender;
import com.e.bigworld.app.customview.RockerTouchView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View ivHangupView;

  private View llFeatureBtnsView;

  /**
   * The four feature button ids, shared by the binding loop and the unbind loop so both touch the
   * same buttons.
   */
  private static final int[] FEATURE_BTN_IDS = {R.id.iv_bussiness_card, R.id.iv_micro, R.id.iv_pic, R.id.iv_camera};

  private View videoMeView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root, so the ids resolve anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.rlToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    target.llHangUpRece = Utils.findRequiredViewAsType(source, R.id.ll_hangup_receive, "field 'llHangUpRece'", LinearLayout.class);
    // One lookup serves both the ivHangup field and the hangup click. castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_hangup, "field 'ivHangup' and method 'hangup'");
    target.ivHangup = Utils.castView(view, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    ivHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangup();
      }
    });
    target.rlRobotCamera = Utils.findRequiredViewAsType(source, R.id.rl_robot_camera, "field 'rlRobotCamera'", RelativeLayout.class);
    target.rlRockingBar = Utils.findRequiredViewAsType(source, R.id.rl_rocking_bar, "field 'rlRockingBar'", RelativeLayout.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayoutCompat.class);
    // Only the container is stored as a field. No click listener is set on it; the listener goes
    // on the buttons inside it.
    view = Utils.findRequiredView(source, R.id.ll_feature_btns, "field 'llFeatureBtns' and method 'onFeatureBtnClick'");
    target.llFeatureBtns = Utils.castView(view, R.id.ll_feature_btns, "field 'llFeatureBtns'", LinearLayout.class);
    llFeatureBtnsView = view;
    // A single listener instance for all four buttons. It passes the clicked view p0 through so
    // onFeatureBtnClick can switch on its id.
    DebouncingOnClickListener featureBtnClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeatureBtnClick(p0);
      }
    };
    // Each button is required, so a missing id fails at bind time rather than on click.
    for (int id : FEATURE_BTN_IDS) {
      Utils.findRequiredView(source, id, "method 'onFeatureBtnClick'").setOnClickListener(featureBtnClick);
    }
    target.videoIt = Utils.findRequiredViewAsType(source, R.id.video_it, "field 'videoIt'", AVChatVideoRender.class);
    view = Utils.findRequiredView(source, R.id.video_me, "field 'videoMe' and method 'switchCamera'");
    target.videoMe = Utils.castView(view, R.id.video_me, "field 'videoMe'", AVChatVideoRender.class);
    videoMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rockerView = Utils.findRequiredViewAsType(source, R.id.rocker_view, "field 'rockerView'", RockerTouchView.class);
    target.ivMicro = Utils.findRequiredViewAsType(source, R.id.iv_micro, "field 'ivMicro'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // target was nulled by the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.rlToolbarBack = null;
    target.llHangUpRece = null;
    target.ivHangup = null;
    target.rlRobotCamera = null;
    target.rlRockingBar = null;
    target.moneyLayout = null;
    target.llFeatureBtns = null;
    target.videoIt = null;
    target.videoMe = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.rockerView = null;
    target.ivMicro = null;
    target.ivCamera = null;

    ivHangupView.setOnClickListener(null);
    ivHangupView = null;
    // Each button is looked up under llFeatureBtnsView, so this assumes all four are inside that
    // container and that the loop runs before the container reference is cleared.
    for (int id : FEATURE_BTN_IDS) {
      llFeatureBtnsView.findViewById(id).setOnClickListener(null);
    }
    llFeatureBtnsView = null;
    videoMeView.setOnClickListener(null);
    videoMeView = null;
  }
}
