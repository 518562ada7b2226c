package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mGson and mApplication into a CheckOutMoneyModel that has already been constructed.
 * injectMembers() obtains one value from each stored provider on every call and passes them to the
 * two static setters. CheckOutMoneyModel_Factory calls the same setters with values it has fetched
 * itself.
 */
public final class CheckOutMoneyModel_MembersInjector implements MembersInjector<CheckOutMoneyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckOutMoneyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckOutMoneyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckOutMoneyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckOutMoneyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field takes the value unchanged, so a null argument stores null, and calling again
   * overwrites the previous value.
   */
  public static void injectMGson(CheckOutMoneyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckOutMoneyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
