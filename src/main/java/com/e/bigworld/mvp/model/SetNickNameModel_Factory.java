/*
 * Supplies SetNickNameModel instances. get calls the constructor with a repository manager from
 * its provider, then sets Gson and Application through SetNickNameModel_MembersInjector. A model
 * returned by get therefore has every dependency in place, while newInstance returns one with only
 * the constructor argument set. The static create method and the constructor simply keep the three
 * providers for later calls.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNickNameModel_Factory implements Factory<SetNickNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetNickNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetNickNameModel get() {
    // The setter calls below write fields of this object, so it has to be constructed first.
    SetNickNameModel instance = new SetNickNameModel(repositoryManagerProvider.get());
    SetNickNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetNickNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetNickNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetNickNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields remain null here until injectMembers or the static setters are applied.
   */
  public static SetNickNameModel newInstance(IRepositoryManager repositoryManager) {
    return new SetNickNameModel(repositoryManager);
  }
}
