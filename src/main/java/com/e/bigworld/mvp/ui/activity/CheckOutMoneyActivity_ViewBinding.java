/*
 * Binds CheckOutMoneyActivity's refresh layout and RecyclerView by id and nulls both fields on
 * unbind. Views are looked up under the window's decor view unless another root is passed.
 * findRequiredViewAsType throws if a view is missing or not of the requested type, so the layout
 * must contain both ids.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CheckOutMoneyActivity_ViewBinding implements Unbinder {
  private CheckOutMoneyActivity target;

  public CheckOutMoneyActivity_ViewBinding(CheckOutMoneyActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CheckOutMoneyActivity_ViewBinding(CheckOutMoneyActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_exhibition, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckOutMoneyActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
