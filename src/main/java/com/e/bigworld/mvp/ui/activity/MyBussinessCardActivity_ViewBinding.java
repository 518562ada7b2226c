/*
 * Binds the card image view and sends clicks on the upload text to MyBussinessCardActivity.upload,
 * then undoes both on unbind. The clicked view is kept in uploadView so that its listener can be
 * removed later.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class MyBussinessCardActivity_ViewBinding implements Unbinder {
  private MyBussinessCardActivity target;

  private View uploadView;

  @UiThread
  public MyBussinessCardActivity_ViewBinding(MyBussinessCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBussinessCardActivity_ViewBinding(final MyBussinessCardActivity target, View source) {
    this.target = target;

    View view;
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'upload'");
    uploadView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap opens the upload sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBussinessCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;

    // Removing the listener drops the view's reference to the activity, so the view no longer
    // calls into it after unbinding.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
