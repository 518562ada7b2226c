/*
 * Dagger Factory for RobotListModel. Each get() creates a new model from the stored providers and
 * then sets its fields via RobotListModel_MembersInjector's static setters, so construction and
 * field injection finish in one call.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RobotListModel instances by constructor injection first, then field injection of
 * Gson and Application.
 */
public final class RobotListModel_Factory implements Factory<RobotListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RobotListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RobotListModel get() {
    // Fields cannot be assigned before the object exists, so construction comes first. Every
    // provider is asked again on each get().
    RobotListModel instance = new RobotListModel(repositoryManagerProvider.get());
    RobotListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RobotListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static RobotListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RobotListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so both injected fields remain null until an injector or the
   * caller fills them.
   */
  public static RobotListModel newInstance(IRepositoryManager repositoryManager) {
    return new RobotListModel(repositoryManager);
  }
}
