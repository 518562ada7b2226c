package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces UploadImgModel instances. get constructs each model with a repository manager from its
 * provider, then injects the Gson and Application fields using UploadImgModel_MembersInjector's
 * static setters. Because every get reads each provider anew, any sharing between calls comes from
 * the providers. newInstance offers a constructor-only path that skips field injection.
 */
public final class UploadImgModel_Factory implements Factory<UploadImgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadImgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadImgModel get() {
    // Construction comes before the two setters, since field injection writes into this instance.
    UploadImgModel instance = new UploadImgModel(repositoryManagerProvider.get());
    UploadImgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadImgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadImgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadImgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null.
   */
  public static UploadImgModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadImgModel(repositoryManager);
  }
}
