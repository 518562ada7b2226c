/*
 * Builds a RobotPresenter in one step. get() calls the two-argument constructor with a model and a
 * view, then fills the six injected fields through RobotPresenter_MembersInjector's static
 * setters. newInstance offers construction alone and leaves those fields at their defaults.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.entity.Robot;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers, not values, so each get() asks all eight providers again and always returns a
 * new presenter instance.
 */
public final class RobotPresenter_Factory implements Factory<RobotPresenter> {
  private final Provider<RobotContract.Model> modelProvider;

  private final Provider<RobotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Robot>> robotsProvider;

  public RobotPresenter_Factory(Provider<RobotContract.Model> modelProvider,
      Provider<RobotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<Robot>> robotsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.robotsProvider = robotsProvider;
  }

  @Override
  public RobotPresenter get() {
    // The model and view come first because the constructor takes them; the other fields can only
    // be written once the object exists.
    RobotPresenter instance = new RobotPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as RobotPresenter_MembersInjector.injectMembers. It uses that class's static
    // setters, so each field write is defined in one place.
    RobotPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RobotPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RobotPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RobotPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RobotPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    RobotPresenter_MembersInjector.injectRobots(instance, robotsProvider.get());
    return instance;
  }

  /**
   * Wraps the eight providers without calling any of them; nothing is resolved until get() runs.
   */
  public static RobotPresenter_Factory create(Provider<RobotContract.Model> modelProvider,
      Provider<RobotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<Robot>> robotsProvider) {
    return new RobotPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, robotsProvider);
  }

  /**
   * Constructor only: the six injected fields keep their defaults until an injector fills them.
   */
  public static RobotPresenter newInstance(RobotContract.Model model,
      RobotContract.View rootView) {
    return new RobotPresenter(model, rootView);
  }
}
