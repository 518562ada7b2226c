/*
 * Builds RobotModel for Dagger in two steps. get first runs the constructor with the repository
 * manager from its provider. It then fills the Gson and Application fields through
 * RobotModel_MembersInjector, so a returned model has all three dependencies set. Each get call
 * reads every provider again, so whether instances or values are shared depends on those
 * providers.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RobotModel_Factory implements Factory<RobotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RobotModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RobotModel get() {
    // The constructor must run first, because field injection needs an existing instance to write
    // into.
    RobotModel instance = new RobotModel(repositoryManagerProvider.get());
    RobotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RobotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RobotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RobotModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until a members injector
   * fills them.
   */
  public static RobotModel newInstance(IRepositoryManager repositoryManager) {
    return new RobotModel(repositoryManager);
  }
}
