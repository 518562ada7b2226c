/*
 * ButterKnife binding for RobotFragment. The constructor looks up the refresh layout and the
 * recycler view by id in the inflated view and stores them on the fragment; unbind clears both so
 * the fragment stops holding them.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RobotFragment_ViewBinding implements Unbinder {
  private RobotFragment target;

  public RobotFragment_ViewBinding(RobotFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_robots, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RobotFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
