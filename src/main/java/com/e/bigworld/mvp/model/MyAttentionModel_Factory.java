/*
 * Builds MyAttentionModel for Dagger: get() calls the constructor with a repository manager from
 * its provider, then passes a Gson and an Application to the static setters of
 * MyAttentionModel_MembersInjector. Each get() asks every provider again, so whether two models
 * share one Gson or repository manager depends on those providers, not on this factory.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MyAttentionModel instances by constructor injection first, then field injection of
 * Gson and Application.
 */
public final class MyAttentionModel_Factory implements Factory<MyAttentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAttentionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAttentionModel get() {
    // The constructor has to run first, because the field setters below need an existing instance.
    MyAttentionModel instance = new MyAttentionModel(repositoryManagerProvider.get());
    MyAttentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAttentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAttentionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAttentionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so the returned model keeps mGson and mApplication null until a
   * members injector sets them.
   */
  public static MyAttentionModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAttentionModel(repositoryManager);
  }
}
