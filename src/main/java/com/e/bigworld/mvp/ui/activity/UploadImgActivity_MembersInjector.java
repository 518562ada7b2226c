/*
 * Fills an UploadImgActivity's injected fields from two Dagger providers. The presenter goes
 * through the base activity's injector, and the RxPermissions instance is written straight into
 * the activity's own field. Each injectMembers call asks each provider once, so the provider's
 * scoping decides whether the activity gets a shared object or a fresh one.
 */
package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.UploadImgPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgActivity_MembersInjector implements MembersInjector<UploadImgActivity> {
  private final Provider<UploadImgPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public UploadImgActivity_MembersInjector(Provider<UploadImgPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<UploadImgActivity> create(
      Provider<UploadImgPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new UploadImgActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(UploadImgActivity instance) {
    // mPresenter is declared in the base activity, so BaseActivity_MembersInjector sets it before
    // this class's own field is filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static so a component can call it directly. The assignment needs mRxPermissions to be
   * non-private in this package.
   */
  public static void injectMRxPermissions(UploadImgActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
