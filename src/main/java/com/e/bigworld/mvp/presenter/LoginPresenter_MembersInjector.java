/*
 * Fills the seven injectable fields of an existing LoginPresenter from providers captured at
 * construction. Those fields are the error handler, Application, image loader, app manager, IWXAPI
 * instance, repository manager and String-keyed cache. injectMembers asks each provider for a
 * value once per call and hands it to a matching static setter that writes the field directly.
 * Those setters can also be called one at a time to set a single field. The presenter sees none of
 * these values until injectMembers returns, and no setter checks for null.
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

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Only stores the providers; nothing is obtained from them here, so no dependency is created
   * until injectMembers runs.
   */
  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> iwxapiProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iwxapiProvider = iwxapiProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static counterpart of the constructor taking the same seven providers in the same order,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> iwxapiProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new LoginPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        iwxapiProvider,
        iRepositoryManagerProvider,
        cacheProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each get() follows its provider's binding, so a value may be shared or newly built; the
    // calls run top to bottom, so dependencies are obtained in this fixed order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LoginPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectIwxapi(LoginPresenter instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }

  public static void injectIRepositoryManager(LoginPresenter instance,
      IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  /**
   * The cache is typed Cache<String, Object>, so code reading from it in LoginPresenter has to
   * cast each value it gets back.
   */
  public static void injectCache(LoginPresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
