/*
 * Fills the six package-visible injected fields of a MyBussinessCardPresenter that already exists.
 * injectMembers takes one value from each provider and hands it to the matching static inject
 * method, which does a single assignment. MyBussinessCardPresenter_Factory calls the same static
 * methods directly after constructing the presenter, so both paths set the fields the same way.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBussinessCardPresenter_MembersInjector implements MembersInjector<MyBussinessCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  // Providers are kept unresolved; each injectMembers call resolves all six again.
  public MyBussinessCardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MyBussinessCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new MyBussinessCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, iRepositoryManagerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MyBussinessCardPresenter instance) {
    // Assignments run in this fixed order with the repository manager and cache last, so a failure
    // in an earlier provider leaves loadCard and onRefreshData without them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  // Static so the Factory can reach it without an injector instance; it writes the value as given,
  // null included.
  public static void injectMErrorHandler(MyBussinessCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyBussinessCardPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyBussinessCardPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyBussinessCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectIRepositoryManager(MyBussinessCardPresenter instance,
      IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  // Whatever Cache this receives is the one loadCard and onRefreshData query for the User.
  public static void injectCache(MyBussinessCardPresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
