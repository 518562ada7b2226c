/*
 * Builds an UploadImgPresenter on each get() call. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader, app manager, repository
 * manager and a String-keyed cache are then fetched and set through
 * UploadImgPresenter_MembersInjector's static setters. All eight providers are captured once in
 * the constructor and read again on every call.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.UploadImgContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadImgPresenter_Factory implements Factory<UploadImgPresenter> {
  private final Provider<UploadImgContract.Model> modelProvider;

  private final Provider<UploadImgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  /**
   * The cache maps String keys to Object values; the setter stores the returned Cache reference
   * itself in the presenter.
   */
  private final Provider<Cache<String, Object>> cacheProvider;

  public UploadImgPresenter_Factory(Provider<UploadImgContract.Model> modelProvider,
      Provider<UploadImgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UploadImgPresenter get() {
    // Construction comes first, because the six setters below need the new instance.
    UploadImgPresenter instance = new UploadImgPresenter(modelProvider.get(), rootViewProvider.get());
    UploadImgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UploadImgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UploadImgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UploadImgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The repository manager and cache are set last, after the four helpers the other presenters
    // in this package also receive.
    UploadImgPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    UploadImgPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  public static UploadImgPresenter_Factory create(Provider<UploadImgContract.Model> modelProvider,
      Provider<UploadImgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    // No provider is asked for a value here.
    return new UploadImgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, iRepositoryManagerProvider, cacheProvider);
  }

  /**
   * Returns a presenter whose six field dependencies, the repository manager and cache included,
   * stay unset until a caller fills them.
   */
  public static UploadImgPresenter newInstance(UploadImgContract.Model model, UploadImgContract.View rootView) {
    return new UploadImgPresenter(model, rootView);
  }
}
