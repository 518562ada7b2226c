/*
 * Binds the exhibition row's texts for address, title, tvCzsGz and time, its banner image and its
 * outer layout. unbind drops them again. The sequence is the same as the other holder bindings:
 * look up each view by id and type, then null each field once, guarded by the target check.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class ExhibitionItemHolder_ViewBinding implements Unbinder {
  private ExhibitionItemHolder target;

  public ExhibitionItemHolder_ViewBinding(ExhibitionItemHolder target, View source) {
    this.target = target;

    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCzsGz = Utils.findRequiredViewAsType(source, R.id.tv_czs_gz, "field 'tvCzsGz'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // banner is bound as an ImageView, so the view with id banner in this layout must be an
    // ImageView, whatever its name suggests.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // rlExhibition is typed LinearLayout and read from ll_exhibition. If that view is changed to
    // another layout class, the lookup throws when the holder is created.
    target.rlExhibition = Utils.findRequiredViewAsType(source, R.id.ll_exhibition, "field 'rlExhibition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddr = null;
    target.tvTitle = null;
    target.tvCzsGz = null;
    target.tvTime = null;
    target.banner = null;
    target.rlExhibition = null;
  }
}
