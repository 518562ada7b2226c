/*
 * Wires a PayActivity to its layout. The constructor finds six amount TextViews and a confirm view
 * under a root view, stores the amount views in the activity's fields, and attaches debounced
 * click listeners that call back into the activity. It also keeps the same View references in this
 * object's own fields. That lets unbind detach every listener and null the activity's fields,
 * which it can do only once.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View tv30View;

  private View tv50View;

  private View tv100View;

  private View tv200View;

  private View tv500View;

  private View tv1000View;

  private View confirmView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must already be
    // set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the id is absent, so a
    // layout without tv_pay_30 stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_pay_30, "field 'tv30' and method 'selectPay'");
    target.tv30 = Utils.castView(view, R.id.tv_pay_30, "field 'tv30'", TextView.class);
    tv30View = view;
    // All six amount views share the selectPay(View) handler and pass the clicked view, so
    // selectPay must tell the amounts apart from that view. The debouncing listener drops clicks
    // that arrive before an earlier debounced click has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_50, "field 'tv50' and method 'selectPay'");
    target.tv50 = Utils.castView(view, R.id.tv_pay_50, "field 'tv50'", TextView.class);
    tv50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_100, "field 'tv100' and method 'selectPay'");
    target.tv100 = Utils.castView(view, R.id.tv_pay_100, "field 'tv100'", TextView.class);
    tv100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_200, "field 'tv200' and method 'selectPay'");
    target.tv200 = Utils.castView(view, R.id.tv_pay_200, "field 'tv200'", TextView.class);
    tv200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_500, "field 'tv500' and method 'selectPay'");
    target.tv500 = Utils.castView(view, R.id.tv_pay_500, "field 'tv500'", TextView.class);
    tv500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_1000, "field 'tv1000' and method 'selectPay'");
    target.tv1000 = Utils.castView(view, R.id.tv_pay_1000, "field 'tv1000'", TextView.class);
    tv1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPay(p0);
      }
    });
    // The confirm view gets no activity field and its handler receives no view; the reference is
    // held here only so unbind can remove the listener.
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
    PayActivity target = this.target;
    // Nulling target before the resets makes a repeated unbind call throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv30 = null;
    target.tv50 = null;
    target.tv100 = null;
    target.tv200 = null;
    target.tv500 = null;
    target.tv1000 = null;

    // Each listener captured the final target, so it is removed to keep views that outlive the
    // activity from holding it.
    tv30View.setOnClickListener(null);
    tv30View = null;
    tv50View.setOnClickListener(null);
    tv50View = null;
    tv100View.setOnClickListener(null);
    tv100View = null;
    tv200View.setOnClickListener(null);
    tv200View = null;
    tv500View.setOnClickListener(null);
    tv500View = null;
    tv1000View.setOnClickListener(null);
    tv1000View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
