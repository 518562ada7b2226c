package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ChoiceExhibitionModel objects from three providers. The repository manager is handed to
 * the constructor, and the Gson and Application values are then injected into the fields through
 * ChoiceExhibitionModel_MembersInjector's static setters. Every get() returns a new object and
 * asks each provider once, while create() only wraps the providers in a new factory.
 */
public final class ChoiceExhibitionModel_Factory implements Factory<ChoiceExhibitionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceExhibitionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoiceExhibitionModel get() {
    // The fields are assigned only after the constructor finishes, so mGson and mApplication are
    // null during ChoiceExhibitionModel's construction.
    ChoiceExhibitionModel instance = new ChoiceExhibitionModel(repositoryManagerProvider.get());
    ChoiceExhibitionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoiceExhibitionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoiceExhibitionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoiceExhibitionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path performs no field injection, so mGson and mApplication on the result stay null
   * unless set elsewhere.
   */
  public static ChoiceExhibitionModel newInstance(IRepositoryManager repositoryManager) {
    return new ChoiceExhibitionModel(repositoryManager);
  }
}
