/*
 * Builds CallinComePresenter for dependency injection. get() calls the constructor with the model
 * and view, then fills the five field dependencies through the static methods of
 * CallinComePresenter_MembersInjector. The presenter never sees a half-built state from outside,
 * because its fields are set before get() returns it. Every get() call creates a new presenter and
 * asks each provider for a fresh value, so any sharing depends on the providers.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.VideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallinComePresenter_Factory implements Factory<CallinComePresenter> {
  /**
   * One provider for each constructor argument and each injected field. They are stored here and
   * read only in get(), so lookups are deferred until a presenter is requested.
   */
  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.BeCalledView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public CallinComePresenter_Factory(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.BeCalledView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CallinComePresenter get() {
    // Construction comes first and field injection second. mApplication and the rest are therefore
    // still null while the constructor runs.
    CallinComePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CallinComePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CallinComePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CallinComePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CallinComePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CallinComePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Static entry point used to wire this factory. It only stores the providers and does not call
   * any of them.
   */
  public static CallinComePresenter_Factory create(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.BeCalledView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new CallinComePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        cacheProvider);
  }

  /**
   * Builds a presenter with constructor arguments only; the injected fields stay null until the
   * inject methods run.
   */
  public static CallinComePresenter newInstance(
      VideoContract.Model model, VideoContract.BeCalledView rootView) {
    return new CallinComePresenter(model, rootView);
  }
}
