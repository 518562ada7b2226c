/*
 * Fills the injected fields of an already built PersonalPresenter from seven providers.
 * injectMembers pulls one value from each provider and hands it to a matching static setter, which
 * writes straight to the presenter's field. Other code can also call those setters on their own.
 * Injection runs on an existing instance, so nothing set here is available to the presenter's
 * constructor.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every injectMembers call asks each provider again; the
 * provider decides whether that gives a shared object or a new one.
 */
public final class PersonalPresenter_MembersInjector implements MembersInjector<PersonalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  /**
   * Stores the seven providers in the order injectMembers later reads them. No argument is checked
   * for null, so a null provider fails only when injection runs.
   */
  public PersonalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<IWXAPI> iwxapiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<PersonalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<IWXAPI> iwxapiProvider) {
    return new PersonalPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider, iRepositoryManagerProvider, cacheProvider,
        iwxapiProvider);
  }

  @Override
  public void injectMembers(PersonalPresenter instance) {
    // Each provider's get() runs once per injection, in field order: error handler, application,
    // image loader, app manager, repository manager, cache, then the IWXAPI handle.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectCache(instance, cacheProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  /**
   * Each static setter assigns the given value without checks, so passing null clears the field.
   * The setters need the presenter's fields to be visible from this package.
   */
  public static void injectMErrorHandler(PersonalPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonalPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonalPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonalPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectIRepositoryManager(PersonalPresenter instance,
      IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  public static void injectCache(PersonalPresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }

  public static void injectIwxapi(PersonalPresenter instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
