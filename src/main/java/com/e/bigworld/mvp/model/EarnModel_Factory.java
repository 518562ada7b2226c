/*
 * Builds a new EarnModel on every get call. The repository manager goes into the constructor, then
 * Gson and Application are written through EarnModel_MembersInjector's static setters. create
 * bundles the three providers into a factory. newInstance performs only the constructor call,
 * without field injection.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnModel_Factory implements Factory<EarnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EarnModel get() {
    // Construction must come first because the field setters need an instance to write to; each of
    // the three providers is queried once per get.
    EarnModel instance = newInstance(repositoryManagerProvider.get());
    EarnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EarnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EarnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EarnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until something injects them.
   */
  public static EarnModel newInstance(IRepositoryManager repositoryManager) {
    return new EarnModel(repositoryManager);
  }
}
