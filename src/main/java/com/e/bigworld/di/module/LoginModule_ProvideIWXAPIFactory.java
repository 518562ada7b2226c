package com.e.bigworld.di.module;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() fetches the Application from its provider and calls createWXAPI again.
 */
public final class LoginModule_ProvideIWXAPIFactory implements Factory<IWXAPI> {
  private final Provider<Application> applicationProvider;

  public LoginModule_ProvideIWXAPIFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IWXAPI get() {
    return provideIWXAPI(applicationProvider.get());
  }

  public static LoginModule_ProvideIWXAPIFactory create(Provider<Application> applicationProvider) {
    return new LoginModule_ProvideIWXAPIFactory(applicationProvider);
  }

  /**
   * Null results fail with NullPointerException before reaching the injection site.
   */
  public static IWXAPI provideIWXAPI(Application application) {
    return Preconditions.checkNotNull(LoginModule.provideIWXAPI(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
