/*
 * Creates a fresh MapModel on every get call. The repository manager goes into the constructor,
 * and Gson and Application are then set through MapModel_MembersInjector's static setters. create
 * holds the providers. newInstance skips field injection.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModel_Factory implements Factory<MapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapModel get() {
    // Constructor first, since the setters need an object to write to; each provider is asked once
    // per call.
    MapModel instance = newInstance(repositoryManagerProvider.get());
    MapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected.
   */
  public static MapModel newInstance(IRepositoryManager repositoryManager) {
    return new MapModel(repositoryManager);
  }
}
