/*
 * Builds ExhibitionPresenter for Dagger. get() calls the two-argument constructor with the model
 * and view, then fills the eight injected fields through the static setters of
 * ExhibitionPresenter_MembersInjector. Every get() asks each Provider anew, so whether presenters
 * share a list, adapter or handler depends on how those providers are scoped. create wraps ten
 * providers, and newInstance builds a presenter whose fields stay null until something injects
 * them.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExhibitionPresenter_Factory implements Factory<ExhibitionPresenter> {
  /**
   * Providers for the two constructor arguments; the remaining eight feed fields.
   */
  private final Provider<ExhibitionContract.Model> modelProvider;

  private final Provider<ExhibitionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<List<Exhibitor>> exhibitorsProvider;

  private final Provider<Integer> userIdProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public ExhibitionPresenter_Factory(
      Provider<ExhibitionContract.Model> modelProvider,
      Provider<ExhibitionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibitor>> exhibitorsProvider,
      Provider<Integer> userIdProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.exhibitorsProvider = exhibitorsProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ExhibitionPresenter get() {
    // Fields are set only after the constructor returns, so the constructor body cannot rely on
    // any injected field.
    ExhibitionPresenter instance = new ExhibitionPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one independent field, so the order of these calls does not change the
    // result.
    ExhibitionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExhibitionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExhibitionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExhibitionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExhibitionPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ExhibitionPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    ExhibitionPresenter_MembersInjector.injectExhibitors(instance, exhibitorsProvider.get());
    ExhibitionPresenter_MembersInjector.injectUserId(instance, userIdProvider.get());
    return instance;
  }

  /**
   * Static entry that takes the providers in the same order as the constructor.
   */
  public static ExhibitionPresenter_Factory create(
      Provider<ExhibitionContract.Model> modelProvider,
      Provider<ExhibitionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibitor>> exhibitorsProvider,
      Provider<Integer> userIdProvider) {
    return new ExhibitionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, iRepositoryManagerProvider, exhibitorsProvider, userIdProvider);
  }

  /**
   * Constructs only: mErrorHandler, mAdapter, exhibitors, userId and the other fields remain null,
   * so the request methods need injectMembers applied before they run.
   */
  public static ExhibitionPresenter newInstance(ExhibitionContract.Model model,
      ExhibitionContract.View rootView) {
    return new ExhibitionPresenter(model, rootView);
  }
}
