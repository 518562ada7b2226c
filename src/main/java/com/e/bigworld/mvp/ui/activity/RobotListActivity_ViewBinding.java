/*
 * Binds the tab strip, toolbar title and view pager of RobotListActivity's layout into its fields,
 * and clears them on unbind. Each lookup throws if its id is absent or holds a view of another
 * type, so the layout must keep all three ids.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RobotListActivity_ViewBinding implements Unbinder {
  private RobotListActivity target;

  @UiThread
  public RobotListActivity_ViewBinding(RobotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobotListActivity_ViewBinding(RobotListActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobotListActivity target = this.target;
    // The first unbind sets target to null, so a repeated call ends here with an exception instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.tvTitle = null;
    target.viewPager = null;
  }
}
