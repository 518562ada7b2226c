/*
 * Produces RxPermissions for the upload-image view. get resolves UploadImgContract.View from its
 * provider and hands it to UploadImgModule.provideRxPermissions, which wraps the view's activity.
 * A null result raises a NullPointerException.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.UploadImgContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadImgModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UploadImgContract.View> viewProvider;

  /**
   * Only the provider is stored; the view is resolved anew on each get call rather than captured
   * here.
   */
  public UploadImgModule_ProvideRxPermissionsFactory(
      Provider<UploadImgContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static UploadImgModule_ProvideRxPermissionsFactory create(
      Provider<UploadImgContract.View> viewProvider) {
    return new UploadImgModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UploadImgContract.View view) {
    return Preconditions.checkNotNull(UploadImgModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
