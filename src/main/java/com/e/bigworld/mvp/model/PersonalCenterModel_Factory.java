/*
 * Dagger Factory for PersonalCenterModel. Each get() builds a new model from the stored providers
 * and fills its fields through PersonalCenterModel_MembersInjector's static setters, so
 * construction and field injection happen in a single call.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PersonalCenterModel instances by constructor injection first, then field injection of
 * Gson and Application.
 */
public final class PersonalCenterModel_Factory implements Factory<PersonalCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalCenterModel get() {
    // The object must exist before its fields can be set, so the constructor runs first. Every
    // provider is queried again on each get().
    PersonalCenterModel instance = new PersonalCenterModel(repositoryManagerProvider.get());
    PersonalCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static PersonalCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until an injector or the
   * caller sets them.
   */
  public static PersonalCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalCenterModel(repositoryManager);
  }
}
