/*
 * Builds PayPresenter objects for Dagger by combining constructor injection with field injection.
 * The factory holds one Provider per dependency. get() asks the model and view providers for the
 * two constructor arguments, then passes the other six provider results to the static setters of
 * PayPresenter_MembersInjector. create() wires the providers in, while newInstance() builds a
 * presenter from ready values and does no field injection at all.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.PayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  /**
   * Every get() call asks each provider again, so whether two presenters share a dependency
   * depends on how that provider is scoped, not on this factory.
   */
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Only stores the eight providers; none of them is called until get() runs.
   */
  public PayPresenter_Factory(
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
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

  /**
   * The constructor runs before any field is set below, so the six injected fields are not yet
   * populated while the PayPresenter constructor executes.
   */
  @Override
  public PayPresenter get() {
    PayPresenter instance =
        new PayPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // The setters run in the same order as the injector's injectMembers(). If a provider throws,
    // the exception propagates and the partly filled instance is never returned.
    PayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PayPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    PayPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Takes the eight providers in the same order as the constructor and does nothing but pass them
   * through.
   */
  public static PayPresenter_Factory create(
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new PayPresenter_Factory(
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
   * Performs no field injection, so callers that need the error handler, application, image
   * loader, app manager, repository manager or cache must run the PayPresenter_MembersInjector
   * setters afterwards.
   */
  public static PayPresenter newInstance(
      PayContract.Model model,
      PayContract.View rootView) {
    return new PayPresenter(model, rootView);
  }
}
