/*
 * Fills six fields of an already built ChoiceExhibitionPresenter from Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get on each provider once and hands each value to a matching static
 * setter. The setters write straight into the presenter's fields, so those fields must be visible
 * from this package, and other code can call a single setter to set one field without building an
 * injector.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceExhibitionPresenter_MembersInjector
    implements MembersInjector<ChoiceExhibitionPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks again; whether the same
   * object comes back depends on the binding's scope.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<List<Exhibition>> exhibitionsProvider;

  public ChoiceExhibitionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  public static MembersInjector<ChoiceExhibitionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    return new ChoiceExhibitionPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        exhibitionsProvider);
  }

  /**
   * Fields are set in a fixed order, error handler first and exhibition list last; if a provider
   * throws, the fields before it are already set and those after it stay untouched.
   */
  @Override
  public void injectMembers(ChoiceExhibitionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectExhibitions(instance, exhibitionsProvider.get());
  }

  public static void injectMErrorHandler(
      ChoiceExhibitionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ChoiceExhibitionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ChoiceExhibitionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ChoiceExhibitionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(ChoiceExhibitionPresenter instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The given list reference is assigned as is, so the presenter and whatever supplied the list
   * hold the same list object.
   */
  public static void injectExhibitions(
      ChoiceExhibitionPresenter instance, List<Exhibition> exhibitions) {
    instance.exhibitions = exhibitions;
  }
}
