/*
 * Sets the mGson and mApplication fields of an existing CameraModel. injectMembers() fetches one
 * value from each stored provider per call and passes it to the static setters.
 * CameraModel_Factory also uses those setters with values it has fetched.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraModel_MembersInjector implements MembersInjector<CameraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The argument is stored directly, so null stays null and a later call overwrites the field.
   */
  public static void injectMGson(CameraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
