/*
 * Sets EarnModel's mGson and mApplication fields on an instance that already exists.
 * EarnModel_Factory calls the static setters right after construction. injectMembers does the same
 * using the two stored providers.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnModel_MembersInjector implements MembersInjector<EarnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EarnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EarnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EarnModel instance) {
    // The providers are read again on every call, Gson before Application, and no value is kept
    // between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write; a null argument leaves the field null.
   */
  public static void injectMGson(EarnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EarnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
