/*
 * Wires up BindPhoneActivity's views: it finds the five fields in the view tree and attaches
 * debounced click listeners that call loadImgCode, sendPhoneCode and confirm. It keeps its own
 * reference to each of the three clicked views, so unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run only once.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View ivImgCodeView;

  private View tvSendCodeView;

  private View confirmView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // The image view is looked up once and serves both as the ivImgCode field and as the click
    // source. It is cast to ImageView only after the required-view check passes.
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'loadImgCode'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    ivImgCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reloads the image code only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadImgCode();
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendPhoneCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPhoneCode();
      }
    });
    // The confirm button has no field on the activity, so only its listener and the saved view are
    // kept here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.etPhone = null;
    target.etImgCode = null;
    target.ivImgCode = null;
    target.etPhoneCode = null;
    target.tvSendCode = null;

    // Listeners are removed through the views saved here, because the activity's fields are
    // already null and tv_confirm was never a field.
    ivImgCodeView.setOnClickListener(null);
    ivImgCodeView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
