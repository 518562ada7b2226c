/*
 * Fills the seven field-injected members of a HomePresenter that already exists. injectMembers
 * reads one value from each stored provider and passes it to a matching static setter, which
 * writes straight into the presenter's field. HomePresenter_Factory calls the same static setters
 * right after construction, so both paths assign the fields the same way. Because the setters
 * write those fields directly from this package, the fields in HomePresenter cannot be private.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<List<Exhibition>> exhibitionsProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs, so one injector can
   * fill many presenters.
   */
  public HomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    return new HomePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, iRepositoryManagerProvider, exhibitionsProvider);
  }

  /**
   * Each call fetches fresh values from every provider, so calling it twice on the same presenter
   * overwrites all seven fields with the second round of values.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectExhibitions(instance, exhibitionsProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider leaves the field null.
   */
  public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(HomePresenter instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectIRepositoryManager(HomePresenter instance, IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  /**
   * Stores the given list reference itself, so later changes to that list are visible through the
   * presenter's field.
   */
  public static void injectExhibitions(HomePresenter instance, List<Exhibition> exhibitions) {
    instance.exhibitions = exhibitions;
  }
}
