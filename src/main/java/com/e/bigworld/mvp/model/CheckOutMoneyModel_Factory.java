package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces CheckOutMoneyModel objects from three providers. The repository manager goes into the
 * constructor, then the Gson and Application values are placed in the fields through
 * CheckOutMoneyModel_MembersInjector. Each get() creates a separate object and calls every
 * provider once, and create() does nothing beyond storing the providers in a new factory.
 */
public final class CheckOutMoneyModel_Factory implements Factory<CheckOutMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckOutMoneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckOutMoneyModel get() {
    // Construction happens first and field assignment second, so the CheckOutMoneyModel
    // constructor runs with mGson and mApplication still null.
    CheckOutMoneyModel instance = new CheckOutMoneyModel(repositoryManagerProvider.get());
    CheckOutMoneyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckOutMoneyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckOutMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckOutMoneyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned object's mGson and mApplication are left null.
   */
  public static CheckOutMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckOutMoneyModel(repositoryManager);
  }
}
