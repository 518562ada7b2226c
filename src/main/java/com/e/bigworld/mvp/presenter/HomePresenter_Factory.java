/*
 * Builds a fully wired HomePresenter each time get() is called. The model and view providers feed
 * the constructor. Seven more dependencies, ending with the exhibition list, are then fetched from
 * their providers and set on the new presenter through HomePresenter_MembersInjector's static
 * setters. The nine providers are captured once and read again on every call.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  /**
   * Supplies the list for the presenter's exhibitions field; the setter stores the returned
   * reference itself, not a copy.
   */
  private final Provider<List<Exhibition>> exhibitionsProvider;

  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor runs first because the field setters need an existing instance to write
    // into.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order, error handler first and exhibitions last; if a provider
    // throws, get() fails and the partly set instance is never returned.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    HomePresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    HomePresenter_MembersInjector.injectExhibitions(instance, exhibitionsProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    // Only wraps the providers; none of them is asked for a value until get() runs.
    return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, iRepositoryManagerProvider, exhibitionsProvider);
  }

  /**
   * Calls the constructor alone, so none of the seven field dependencies are set here; a caller
   * using this path must fill them, for example through HomePresenter_MembersInjector.
   */
  public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
