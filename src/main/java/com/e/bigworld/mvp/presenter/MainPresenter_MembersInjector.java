/*
 * Sets the six field dependencies of an existing MainPresenter: error handler, Application, image
 * loader, app manager, message handler service and String-keyed cache. injectMembers takes each
 * value from its provider and passes it to a static setter that writes the field directly.
 * MainPresenter_Factory calls these same static setters after construction instead of using an
 * instance of this class. No setter checks for null, and MainPresenter.onDestroy later resets
 * every one of these fields to null.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.app.service.MessageHandlerService;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MessageHandlerService> messageHandlerServiceProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Only stores the six providers; nothing is obtained from them here.
   */
  public MainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageHandlerService> messageHandlerServiceProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.messageHandlerServiceProvider = messageHandlerServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageHandlerService> messageHandlerServiceProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new MainPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        messageHandlerServiceProvider,
        cacheProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Providers are asked one after another in this fixed order; each value is written to the
    // presenter before the next provider is asked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMessageHandlerService(instance, messageHandlerServiceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMessageHandlerService(MainPresenter instance,
      MessageHandlerService messageHandlerService) {
    // Must be set before the presenter's first incoming message batch, since that observer calls
    // dispatchMsg or dispatchGroupMsg on this field.
    instance.messageHandlerService = messageHandlerService;
  }

  public static void injectCache(MainPresenter instance, Cache<String, Object> cache) {
    // subcribeIMEvent and joinRoom read the current user from this cache under ConstStrs.KEY_USER,
    // casting the value to User.
    instance.cache = cache;
  }
}
