/*
 * Binds a robot row's picture, name, price and call texts into RobotHolder's four annotated fields
 * and nulls them on unbind. Any mismatch between these ids and the row layout fails when the
 * holder is built. The target field is nulled first, so a repeated unbind throws.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class RobotHolder_ViewBinding implements Unbinder {
  private RobotHolder target;

  public RobotHolder_ViewBinding(RobotHolder target, View source) {
    this.target = target;

    // The ids used here match the BindView annotations on RobotHolder's fields; both must change
    // together.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvCall = null;
  }
}
