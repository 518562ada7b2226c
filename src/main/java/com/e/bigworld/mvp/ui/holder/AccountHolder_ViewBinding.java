/*
 * Binds the holder's title, date and number text views from the row view while the binding is
 * built, and nulls them again on unbind. The private target field doubles as a once-only flag:
 * after unbind it is null, so a second call throws instead of clearing twice.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class AccountHolder_ViewBinding implements Unbinder {
  private AccountHolder target;

  public AccountHolder_ViewBinding(AccountHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvNum = null;
  }
}
