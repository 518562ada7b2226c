/*
 * Connects three clickable rows in the upload activity's layout to its takePhoto, album and cancel
 * methods, and removes that wiring on unbind. Binding finds each row by id under a root view and
 * throws if one is missing. It keeps each view so unbind can detach its listener. unbind clears
 * the target first, so a second call throws instead of running twice.
 */
package com.e.bigworld.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class UploadImgActivity_ViewBinding implements Unbinder {
  private UploadImgActivity target;

  private View rlTakePhotoView;

  private View rlAlbumView;

  private View rlCancelView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public UploadImgActivity_ViewBinding(UploadImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadImgActivity_ViewBinding(final UploadImgActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception that is thrown when R.id.rl_take_photo
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'takePhoto'");
    rlTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'album'");
    rlAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'cancel'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    UploadImgActivity target = this.target;
    // target is nulled on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    rlTakePhotoView.setOnClickListener(null);
    rlTakePhotoView = null;
    rlAlbumView.setOnClickListener(null);
    rlAlbumView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
  }
}
