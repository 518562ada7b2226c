/*
 * Builds a ready ChoiceExhibitionPresenter from providers. get constructs the presenter with its
 * model and view, then sets the six injected fields through the members injector's static setters
 * before returning it. create only stores the providers, while newInstance calls the constructor
 * alone.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. Each get call asks every provider again.
 */
public final class ChoiceExhibitionPresenter_Factory implements Factory<ChoiceExhibitionPresenter> {
  private final Provider<ChoiceExhibitionContract.Model> modelProvider;

  private final Provider<ChoiceExhibitionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Typed as HomeAdapter rather than a general adapter, to match the presenter's field.
   */
  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<List<Exhibition>> exhibitionsProvider;

  public ChoiceExhibitionPresenter_Factory(Provider<ChoiceExhibitionContract.Model> modelProvider,
      Provider<ChoiceExhibitionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  /**
   * Returns a new presenter on each call. All six fields are filled before it is returned, since
   * the request and reply paths read the error handler, adapter, list and application.
   */
  @Override
  public ChoiceExhibitionPresenter get() {
    ChoiceExhibitionPresenter instance =
        new ChoiceExhibitionPresenter(modelProvider.get(), rootViewProvider.get());
    ChoiceExhibitionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChoiceExhibitionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChoiceExhibitionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChoiceExhibitionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChoiceExhibitionPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // The list returned here is the one the presenter clears and appends to.
    ChoiceExhibitionPresenter_MembersInjector.injectExhibitions(instance, exhibitionsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static ChoiceExhibitionPresenter_Factory create(
      Provider<ChoiceExhibitionContract.Model> modelProvider,
      Provider<ChoiceExhibitionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    return new ChoiceExhibitionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, exhibitionsProvider);
  }

  /**
   * The injected fields stay null here, so they must be injected before requestDatas is used.
   */
  public static ChoiceExhibitionPresenter newInstance(ChoiceExhibitionContract.Model model,
      ChoiceExhibitionContract.View rootView) {
    return new ChoiceExhibitionPresenter(model, rootView);
  }
}
