/*
 * Assigns the five @Inject fields of CallinComePresenter. The fields are package-private and this
 * class is in the same package, which is what lets it write them directly. injectMembers pulls one
 * value from each provider and passes it to a matching static setter, and the presenter factory
 * calls those same setters after it constructs an instance.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallinComePresenter_MembersInjector implements MembersInjector<CallinComePresenter> {
  /**
   * Providers for the injected fields only. The model and view come through the constructor, so
   * they are not held here.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public CallinComePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public static MembersInjector<CallinComePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new CallinComePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        cacheProvider);
  }

  @Override
  public void injectMembers(CallinComePresenter instance) {
    // Each provider is asked once per call, in a fixed order; none of the setters depends on
    // another field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Static so the factory can set fields on a presenter it has just built without creating an
   * injector. Each setter overwrites the field with the given value.
   */
  public static void injectMErrorHandler(CallinComePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CallinComePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CallinComePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CallinComePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectCache(CallinComePresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
