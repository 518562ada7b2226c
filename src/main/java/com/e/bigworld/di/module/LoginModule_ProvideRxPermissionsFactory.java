package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new RxPermissions from whichever view its provider returns at that moment.
 */
public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static LoginModule_ProvideRxPermissionsFactory create(
      Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Besides this null check, the module's FragmentActivity cast can throw ClassCastException here.
   */
  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
