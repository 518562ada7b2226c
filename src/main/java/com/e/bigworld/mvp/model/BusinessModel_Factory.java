/*
 * Creates BusinessModel objects from three providers. The repository manager is passed to the
 * constructor, and the Gson and Application values are then assigned to the fields via
 * BusinessModel_MembersInjector. A new object is built on every get(), which asks each provider
 * once, and create() just wraps the providers.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModel_Factory implements Factory<BusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessModel get() {
    // The constructor completes before any field is set, so mGson and mApplication are null while
    // it runs.
    BusinessModel instance = new BusinessModel(repositoryManagerProvider.get());
    BusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor-only path: the result's mGson and mApplication are not set here and
   * stay null.
   */
  public static BusinessModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessModel(repositoryManager);
  }
}
