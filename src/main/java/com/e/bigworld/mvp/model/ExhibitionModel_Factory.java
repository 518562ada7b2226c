/*
 * Creates a fresh ExhibitionModel on each get call. The repository manager is passed to the
 * constructor, and Gson and Application are then set through ExhibitionModel_MembersInjector's
 * static setters. create stores the three providers. newInstance returns an instance without field
 * injection.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitionModel_Factory implements Factory<ExhibitionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExhibitionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExhibitionModel get() {
    // The instance must exist before its fields can be written; each provider is asked for one
    // value per get.
    ExhibitionModel instance = newInstance(repositoryManagerProvider.get());
    ExhibitionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExhibitionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExhibitionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExhibitionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has null mGson and mApplication until they are injected.
   */
  public static ExhibitionModel newInstance(IRepositoryManager repositoryManager) {
    return new ExhibitionModel(repositoryManager);
  }
}
