/*
 * Builds a BusinessManPresenter for Dagger: get() calls the two-argument constructor with a model
 * and a view, then fills the remaining seven fields through the static setters of
 * BusinessManPresenter_MembersInjector. The nine providers are handed in once and kept. Every
 * get() call reads each provider again and returns a new presenter.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessManPresenter_Factory implements Factory<BusinessManPresenter> {
  private final Provider<BusinessManContract.Model> modelProvider;

  private final Provider<BusinessManContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<BusinessMan>> businessMenProvider;

  private final Provider<Integer> userIdProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public BusinessManPresenter_Factory(Provider<BusinessManContract.Model> modelProvider,
      Provider<BusinessManContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider, Provider<Integer> userIdProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.businessMenProvider = businessMenProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * The constructor runs before any field injection. Code in the constructor therefore sees
   * mAdapter, businessMen and userId as null.
   */
  @Override
  public BusinessManPresenter get() {
    // The model and view come from their own providers and go to the constructor, which passes
    // them on to BasePresenter.
    BusinessManPresenter instance = new BusinessManPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order, error handler first and userId last; no setter reads
    // another field, so the order does not change the result.
    BusinessManPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessManPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessManPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessManPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BusinessManPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BusinessManPresenter_MembersInjector.injectBusinessMen(instance, businessMenProvider.get());
    BusinessManPresenter_MembersInjector.injectUserId(instance, userIdProvider.get());
    return instance;
  }

  /**
   * Static factory used by the component, equivalent to the constructor with the providers in the
   * same order.
   */
  public static BusinessManPresenter_Factory create(
      Provider<BusinessManContract.Model> modelProvider,
      Provider<BusinessManContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider, Provider<Integer> userIdProvider) {
    return new BusinessManPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, businessMenProvider, userIdProvider);
  }

  /**
   * Builds a presenter with only model and view, and the seven injected fields stay null until a
   * members injector fills them; callers must run injection before requestDatas, which reads
   * userId, businessMen and mAdapter.
   */
  public static BusinessManPresenter newInstance(BusinessManContract.Model model,
      BusinessManContract.View rootView) {
    return new BusinessManPresenter(model, rootView);
  }
}
