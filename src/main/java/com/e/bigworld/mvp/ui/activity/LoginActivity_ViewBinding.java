/*
 * Butter Knife binding for LoginActivity. The constructor finds the login screen's views inside a
 * source view, stores them in the activity's fields and attaches click listeners that call the
 * activity's handlers. Each clickable view is also kept in a field here, so unbind can remove its
 * listener later. unbind may run only once; it nulls the activity's fields and detaches every
 * listener.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View designLayoutView;

  private View rootLayoutView;

  private View tvSendCodeView;

  private View tvLoginView;

  private View wechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.design_layout, "field 'designLayout' and method 'onDesignLayout'");
    target.designLayout = Utils.castView(view, R.id.design_layout, "field 'designLayout'", ViewGroup.class);
    designLayoutView = view;
    // Debouncing listener: a rapid second tap is ignored, so one double tap does not run
    // onDesignLayout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesignLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "field 'rootLayout' and method 'onRootLayout'");
    target.rootLayout = Utils.castView(view, R.id.rl, "field 'rootLayout'", ViewGroup.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootLayout();
      }
    });
    // These two fields are bound without click handlers.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onPhoneLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLogin();
      }
    });
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    // The WeChat icon is bound for its click only. No activity field is assigned, and only the
    // local view reference is kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onWechatLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.designLayout = null;
    target.rootLayout = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvSendCode = null;
    target.tvLogin = null;
    target.tvStatement = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // callbacks into the activity.
    designLayoutView.setOnClickListener(null);
    designLayoutView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
