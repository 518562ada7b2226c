/*
 * Assigns ExhibitionModel's mGson and mApplication fields on an instance created elsewhere.
 * ExhibitionModel_Factory calls the static setters directly. injectMembers pulls values from the
 * two providers it was given at construction.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionModel_MembersInjector implements MembersInjector<ExhibitionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExhibitionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExhibitionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExhibitionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExhibitionModel instance) {
    // Each call reads both providers anew, Gson first, so the values are not cached by the
    // injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; a null value is stored unchanged.
   */
  public static void injectMGson(ExhibitionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExhibitionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
