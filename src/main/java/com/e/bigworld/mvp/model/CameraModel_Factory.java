/*
 * Builds CameraModel objects from three providers. The repository manager is passed to the
 * CameraModel constructor, and the Gson and Application fields are then set through
 * CameraModel_MembersInjector. Each get() yields a new object and calls each provider once, while
 * create() only stores the providers.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraModel_Factory implements Factory<CameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraModel get() {
    // Field values arrive after construction, so the CameraModel constructor sees mGson and
    // mApplication as null.
    CameraModel instance = new CameraModel(repositoryManagerProvider.get());
    CameraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CameraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned object keeps mGson and mApplication null.
   */
  public static CameraModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraModel(repositoryManager);
  }
}
