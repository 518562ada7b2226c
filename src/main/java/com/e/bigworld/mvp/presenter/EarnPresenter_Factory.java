/*
 * Builds an EarnPresenter in two stages. First get calls the constructor with the model and view
 * from their providers. It then sets six field dependencies through
 * EarnPresenter_MembersInjector's static setters before returning the presenter. Each get call
 * builds a new presenter and asks every provider again, while create only stores the providers.
 * newInstance runs the constructor alone, so a presenter made that way keeps its injected fields
 * null until something injects them.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.EarnContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarnPresenter_Factory implements Factory<EarnPresenter> {
  /**
   * The model and view providers feed the constructor; the other six feed field injection after
   * construction.
   */
  private final Provider<EarnContract.Model> modelProvider;

  private final Provider<EarnContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public EarnPresenter_Factory(
      Provider<EarnContract.Model> modelProvider,
      Provider<EarnContract.View> rootViewProvider,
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
  public EarnPresenter get() {
    // The constructor runs before any field is set, so the presenter's constructor cannot rely on
    // the error handler, cache or repository manager.
    EarnPresenter instance =
        new EarnPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set one by one through the shared static setters, in the same order injectMembers
    // uses, so both paths leave the presenter in the same state.
    EarnPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EarnPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EarnPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EarnPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EarnPresenter_MembersInjector.injectIRepositoryManager(
        instance, iRepositoryManagerProvider.get());
    EarnPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // The presenter is returned only after all six fields are set; if any provider throws, no
    // presenter is returned.
    return instance;
  }

  public static EarnPresenter_Factory create(
      Provider<EarnContract.Model> modelProvider,
      Provider<EarnContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new EarnPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        iRepositoryManagerProvider,
        cacheProvider);
  }

  /**
   * Unlike get, this skips field injection, so calling applyCheckOut or getMoney on the result
   * would read a null cache.
   */
  public static EarnPresenter newInstance(EarnContract.Model model, EarnContract.View rootView) {
    return new EarnPresenter(model, rootView);
  }
}
