/*
 * Builds CameraPresenter for the dependency graph. get() constructs it from the model and view
 * providers, then fills the four injected fields through the members injector's static setters.
 * create wraps the providers, while newInstance builds a bare presenter. Each get call asks every
 * provider again, so whether instances are shared depends on each binding's scope.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.CameraContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  private final Provider<CameraContract.Model> modelProvider;

  private final Provider<CameraContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public CameraPresenter_Factory(Provider<CameraContract.Model> modelProvider,
      Provider<CameraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CameraPresenter get() {
    // Constructor injection comes first, and the four fields stay null until the calls below run.
    CameraPresenter instance = new CameraPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the same order injectMembers uses: error handler, application,
    // image loader, app manager.
    CameraPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CameraPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CameraPresenter_Factory create(Provider<CameraContract.Model> modelProvider,
      Provider<CameraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has all four helper fields null.
   */
  public static CameraPresenter newInstance(CameraContract.Model model, CameraContract.View rootView) {
    return new CameraPresenter(model, rootView);
  }
}
