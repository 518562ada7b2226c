/*
 * Binds a PersonalCenterActivity to its layout. Four text views become display-only fields on the
 * activity, and the avatar image is both a field and a click source. Four more views are
 * click-only and forward to the nickname, phone, privacy and logout handlers. Click-only views are
 * kept solely in this object's fields so unbind can strip their listeners before it nulls the
 * activity's fields.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  private View headView;

  private View editSickNameView;

  private View bindPhoneView;

  private View privateView;

  private View logoutView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, throwing with the quoted description
    // if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // iv_head is fetched once and reused for both the field cast and the listener because it
    // serves both roles.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'updateHeadUrl'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateHeadUrl();
      }
    });
    target.tvSickName = Utils.findRequiredViewAsType(source, R.id.tv_sick_name, "field 'tvSickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // This row needs no activity field; only its listener matters, and the reference is held for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_edit_sick_name, "method 'editSickName'");
    editSickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'bindPhone'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'viewPrivate'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvSickName = null;
    target.tvPhone = null;
    target.tvVersionName = null;

    // Each listener captured target, so removing them stops the views from keeping the activity
    // reachable.
    headView.setOnClickListener(null);
    headView = null;
    editSickNameView.setOnClickListener(null);
    editSickNameView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
