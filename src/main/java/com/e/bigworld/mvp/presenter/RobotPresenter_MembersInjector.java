/*
 * Sets the six field-injected dependencies of an existing RobotPresenter. injectMembers takes one
 * value from each provider and writes it through a static setter. RobotPresenter_Factory calls
 * these same setters right after construction, so the setters here must stay in step with the
 * presenter's @Inject fields.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Robot;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers so that each value is fetched only when injectMembers runs, once per provider
 * per call.
 */
public final class RobotPresenter_MembersInjector implements MembersInjector<RobotPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Robot>> robotsProvider;

  /**
   * Stores the providers in the order they are later read; nothing is validated here.
   */
  public RobotPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Robot>> robotsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.robotsProvider = robotsProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<RobotPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Robot>> robotsProvider) {
    return new RobotPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, robotsProvider);
  }

  @Override
  public void injectMembers(RobotPresenter instance) {
    // Order: error handler, application, image loader, app manager, adapter, then robot list. No
    // setter reads another field, so the order does not matter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectRobots(instance, robotsProvider.get());
  }

  /**
   * Plain field writes with no checks; they need RobotPresenter's fields to be visible within this
   * package.
   */
  public static void injectMErrorHandler(RobotPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RobotPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RobotPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RobotPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter and the list are set separately. Nothing here links them, so whether the adapter
   * shows robots depends on what the two providers return.
   */
  public static void injectMAdapter(RobotPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectRobots(RobotPresenter instance, List<Robot> robots) {
    instance.robots = robots;
  }
}
