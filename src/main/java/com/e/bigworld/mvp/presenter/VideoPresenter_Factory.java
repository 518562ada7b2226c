/*
 * Builds VideoPresenter for Dagger. get constructs the presenter through newInstance from the
 * model and view providers, then fills its five fields through VideoPresenter_MembersInjector's
 * static setters. Each get call returns a new instance and resolves every provider again.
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

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.CallView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Only stores the seven providers; nothing is resolved until get runs.
   */
  public VideoPresenter_Factory(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.CallView> rootViewProvider,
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
  public VideoPresenter get() {
    // Construction comes first and field injection after it, so the presenter's constructor runs
    // while its injected fields are still null.
    VideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VideoPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same seven providers in a new factory.
   */
  public static VideoPresenter_Factory create(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.CallView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new VideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, cacheProvider);
  }

  /**
   * Runs only the constructor; the caller must inject the fields itself, as get does.
   */
  public static VideoPresenter newInstance(VideoContract.Model model,
      VideoContract.CallView rootView) {
    return new VideoPresenter(model, rootView);
  }
}
