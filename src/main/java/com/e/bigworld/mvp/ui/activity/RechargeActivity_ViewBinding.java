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
 * The feature button row is both the bound field and the click source, so its handler receives
 * that row view.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View featureBtnsView;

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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeatureBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target marks this binder as used up, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFeatureBtns = null;

    featureBtnsView.setOnClickListener(null);
    featureBtnsView = null;
  }
}
