/*
 * Sets six field dependencies of an existing EarnPresenter from providers, including the
 * repository manager and the string-keyed cache. injectMembers resolves each provider once and
 * passes the value to a static setter that assigns the package-visible field directly.
 * EarnPresenter_Factory calls these same setters after construction. The presenter's network
 * methods read fields set here, so they need injection to have run first.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnPresenter_MembersInjector implements MembersInjector<EarnPresenter> {
  /**
   * Each provider is asked only when injectMembers runs, not when the injector is created.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  /**
   * The cache maps strings to untyped values; the presenter casts what it reads, so a value stored
   * under a key must match the type its reader expects.
   */
  private final Provider<Cache<String, Object>> cacheProvider;

  public EarnPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<EarnPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new EarnPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        iRepositoryManagerProvider,
        cacheProvider);
  }

  /**
   * Must run before the presenter makes any request, because those requests read the repository
   * manager, cache and error handler set here.
   */
  @Override
  public void injectMembers(EarnPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectMErrorHandler(
      EarnPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EarnPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EarnPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EarnPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectIRepositoryManager(
      EarnPresenter instance, IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  /**
   * The cache is assigned by reference, so entries stored through other holders of the same cache
   * are visible to the presenter.
   */
  public static void injectCache(
      EarnPresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
