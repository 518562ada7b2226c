/*
 * Sets the two field dependencies of an UploadImgModel after it has been built. injectMembers
 * pulls a value from each stored provider and forwards it to the matching static setter.
 * UploadImgModel_Factory calls those setters directly with values it has already obtained. Each
 * setter overwrites whatever the field held before.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImgModel_MembersInjector implements MembersInjector<UploadImgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadImgModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadImgModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadImgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UploadImgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadImgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadImgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
