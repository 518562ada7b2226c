/*
 * Produces RobotListPresenter instances with all their dependencies in place. get() builds the
 * presenter from the model and view providers. It then assigns the error handler, application,
 * image loader and app manager through RobotListPresenter_MembersInjector's static setters. The
 * same six providers serve every call, and each call asks them again.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.RobotListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RobotListPresenter_Factory implements Factory<RobotListPresenter> {
  private final Provider<RobotListContract.Model> modelProvider;

  private final Provider<RobotListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RobotListPresenter_Factory(Provider<RobotListContract.Model> modelProvider,
      Provider<RobotListContract.View> rootViewProvider,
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
  public RobotListPresenter get() {
    // Fields can only be set once the object exists, so construction comes first.
    RobotListPresenter instance = new RobotListPresenter(modelProvider.get(), rootViewProvider.get());
    RobotListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RobotListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RobotListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Last of the four assignments; the returned presenter has every @Inject field of
    // RobotListPresenter filled.
    RobotListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RobotListPresenter_Factory create(Provider<RobotListContract.Model> modelProvider,
      Provider<RobotListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; resolution waits for get().
    return new RobotListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter lacks its four helpers until something sets
   * them.
   */
  public static RobotListPresenter newInstance(RobotListContract.Model model, RobotListContract.View rootView) {
    return new RobotListPresenter(model, rootView);
  }
}
