/*
 * Fills the mGson and mApplication fields of a ChoiceExhibitionModel that already exists, taking
 * the values from two Providers. The constructor or create stores the providers. injectMembers
 * pulls one value from each provider and passes it to the static setters. Other code can also call
 * those setters directly with values it already holds.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceExhibitionModel_MembersInjector implements MembersInjector<ChoiceExhibitionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceExhibitionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoiceExhibitionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoiceExhibitionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChoiceExhibitionModel instance) {
    // Both providers are queried again on each call, Gson first and then Application, and nothing
    // is cached here, so the fields receive whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this injector must stay in
   * ChoiceExhibitionModel's package; a null argument is stored as is.
   */
  public static void injectMGson(ChoiceExhibitionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoiceExhibitionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
