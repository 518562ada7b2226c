/*
 * Binds a RechargeActivity. The feature row is stored into llFeatureBtns, and each of four feature
 * buttons gets one shared debounced listener that forwards the clicked button to
 * onFeatureBtnClick. Unbind nulls the field and clears the listeners by looking the buttons up
 * again inside the row.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

/**
 * The feature button row is the bound field; its four buttons are the click sources, so the
 * handler receives the button clicked.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View featureBtnsView;

  /**
   * Binding and unbinding both walk this list; a new button needs its id here and in the
   * activity's click annotation and switch.
   */
  private static final int[] FEATURE_BTN_IDS = {R.id.iv_bussiness_card, R.id.iv_pic, R.id.iv_camera, R.id.iv_micro};

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_feature_btns, "field 'llFeatureBtns' and method 'onFeatureBtnClick'");
    target.llFeatureBtns = Utils.castView(view, R.id.ll_feature_btns, "field 'llFeatureBtns'", LinearLayout.class);
    featureBtnsView = view;
    // One listener instance serves all four buttons, because the handler decides by the clicked
    // view's id.
    DebouncingOnClickListener featureBtnClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeatureBtnClick(p0);
      }
    };
    for (int id : FEATURE_BTN_IDS) {
      Utils.findRequiredView(source, id, "method 'onFeatureBtnClick'").setOnClickListener(featureBtnClick);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFeatureBtns = null;

    for (int id : FEATURE_BTN_IDS) {
      // The buttons are looked up under the row rather than the original root, so they must be
      // descendants of ll_feature_btns.
      featureBtnsView.findViewById(id).setOnClickListener(null);
    }
    featureBtnsView = null;
  }
}
