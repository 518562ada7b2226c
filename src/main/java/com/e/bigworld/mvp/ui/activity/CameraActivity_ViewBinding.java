package com.e.bigworld.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;
import com.netease.nim.avchatkit.common.widgets.CameraScaleView;

/**
 * Binds only the scale view. findRequiredViewAsType throws if the layout lacks the id or holds a
 * view of another type.
 */
public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.cameraScaleView = Utils.findRequiredViewAsType(source, R.id.test_camera_scale_menu, "field 'cameraScaleView'", CameraScaleView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // target is cleared first, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraScaleView = null;
  }
}
