/*
 * Fills in the Gson and Application fields of an existing VideoModel. injectMembers obtains both
 * values from its providers. The static setters take explicit values, which VideoModel_Factory
 * relies on right after construction. The setters assign the fields directly, so they must stay in
 * VideoModel's package to reach them.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoModel_MembersInjector implements MembersInjector<VideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
