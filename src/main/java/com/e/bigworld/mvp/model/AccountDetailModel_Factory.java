/*
 * Builds AccountDetailModel objects on demand from three providers. The repository manager goes to
 * the constructor, and the Gson and Application values are then written into the new object's
 * fields through AccountDetailModel_MembersInjector. Each get() call makes a fresh object and asks
 * each provider once. create() only wraps the providers, and newInstance() builds the object
 * through the constructor alone.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailModel_Factory implements Factory<AccountDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountDetailModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // the AccountDetailModel constructor.
    AccountDetailModel instance = new AccountDetailModel(repositoryManagerProvider.get());
    AccountDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the returned object's mGson and mApplication stay null
   * unless the caller sets them.
   */
  public static AccountDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountDetailModel(repositoryManager);
  }
}
