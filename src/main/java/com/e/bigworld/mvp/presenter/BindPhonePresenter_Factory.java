/*
 * Builds BindPhonePresenter instances: the constructor receives the model and view, and the six
 * @Inject fields are then set through the static helpers of BindPhonePresenter_MembersInjector.
 * Nothing is resolved until get(), which calls each provider once. The countdown timer is not
 * injected; the presenter creates it itself.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each get() returns a fully injected presenter.
 */
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  /**
   * Providers for the two constructor arguments, followed by one per injected field.
   */
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Only stores the providers; no dependency is obtained here.
   */
  public BindPhonePresenter_Factory(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> mRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Constructor injection comes first, so the injected fields are still null inside the
    // presenter's constructor.
    BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    BindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindPhonePresenter_MembersInjector.injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
    BindPhonePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // The instance is returned only after all six fields are assigned.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static BindPhonePresenter_Factory create(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> mRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new BindPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRepositoryManagerProvider, cacheProvider);
  }

  public static BindPhonePresenter newInstance(BindPhoneContract.Model model,
      BindPhoneContract.View rootView) {
    return new BindPhonePresenter(model, rootView);
  }
}
