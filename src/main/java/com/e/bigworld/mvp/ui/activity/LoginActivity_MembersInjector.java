/*
 * Dagger members injector for LoginActivity that fills three fields: the presenter, an
 * RxPermissions and a Dialog. injectMembers asks each provider once and assigns the result. The
 * presenter goes through BaseActivity_MembersInjector, and the other two go through the static
 * helpers below, which write the activity's fields directly.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;

import com.e.bigworld.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Dialog> dialogProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Dialog> dialogProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, dialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are filled in a fixed order: presenter, then permissions, then dialog.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It needs the field to be visible
   * from this package.
   */
  public static void injectMRxPermissions(LoginActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Plain assignment: the activity holds whatever Dialog the provider returned.
   */
  public static void injectDialog(LoginActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
