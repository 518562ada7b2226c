/*
 * Produces an IWXAPI on each get by taking the Application from its provider and delegating to
 * PersonalModule.provideIWXAPI. A null return there becomes a NullPointerException.
 */
package com.e.bigworld.di.module;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalModule_ProvideIWXAPIFactory implements Factory<IWXAPI> {
  private final Provider<Application> applicationProvider;

  /**
   * Only the provider is kept, so the Application is looked up when get is called, not when the
   * factory is built.
   */
  public PersonalModule_ProvideIWXAPIFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IWXAPI get() {
    return provideIWXAPI(applicationProvider.get());
  }

  public static PersonalModule_ProvideIWXAPIFactory create(
      Provider<Application> applicationProvider) {
    return new PersonalModule_ProvideIWXAPIFactory(applicationProvider);
  }

  /**
   * Static, so callers holding an Application can obtain the API without a factory instance.
   */
  public static IWXAPI provideIWXAPI(Application application) {
    return Preconditions.checkNotNull(PersonalModule.provideIWXAPI(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
