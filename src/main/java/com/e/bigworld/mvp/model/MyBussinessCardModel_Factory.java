/*
 * Builds MyBussinessCardModel for Dagger: get() calls the constructor with a repository manager
 * from its provider, then passes a Gson and an Application to the static setters of
 * MyBussinessCardModel_MembersInjector. Each get() asks all three providers again, so whether two
 * models share one Gson or repository manager depends on those providers, not on this factory.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MyBussinessCardModel instances by constructor injection first, then field injection of
 * Gson and Application.
 */
public final class MyBussinessCardModel_Factory implements Factory<MyBussinessCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBussinessCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBussinessCardModel get() {
    // The constructor has to run first, because the field setters below need an existing instance.
    MyBussinessCardModel instance = new MyBussinessCardModel(repositoryManagerProvider.get());
    MyBussinessCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBussinessCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBussinessCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Same result as calling the constructor directly; the providers are stored as they are and
    // are not called until get().
    return new MyBussinessCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the returned model keeps mGson and mApplication null until a
   * members injector sets them.
   */
  public static MyBussinessCardModel newInstance(IRepositoryManager repositoryManager) {
    return new MyBussinessCardModel(repositoryManager);
  }
}
