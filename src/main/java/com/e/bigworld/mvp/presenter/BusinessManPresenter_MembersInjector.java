/*
 * Sets the seven field-injected members of an existing BusinessManPresenter: error handler,
 * application, image loader, app manager, adapter, the list of business entries and the user id.
 * injectMembers pulls one value from each stored provider and routes it through the matching
 * static setter. BusinessManPresenter_Factory calls the same static setters directly after
 * constructing the presenter, so both paths fill the fields the same way.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessManPresenter_MembersInjector implements MembersInjector<BusinessManPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<BusinessMan>> businessMenProvider;

  private final Provider<Integer> userIdProvider;

  /**
   * Providers are kept, not resolved, so creating the injector has no effect until injectMembers
   * is called.
   */
  public BusinessManPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider, Provider<Integer> userIdProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.businessMenProvider = businessMenProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<BusinessManPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider, Provider<Integer> userIdProvider) {
    return new BusinessManPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, businessMenProvider, userIdProvider);
  }

  @Override
  public void injectMembers(BusinessManPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectBusinessMen(instance, businessMenProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  public static void injectMErrorHandler(BusinessManPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BusinessManPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BusinessManPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BusinessManPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter is a raw RecyclerView.Adapter. The presenter relies on it showing the business people
   * list, since it sends only notify calls and never passes data.
   */
  public static void injectMAdapter(BusinessManPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter clears and appends to this list in place when pages arrive, and its event
   * handlers read positions from it, so the list passed here becomes the presenter's live data.
   */
  public static void injectBusinessMen(BusinessManPresenter instance,
      List<BusinessMan> businessMen) {
    instance.businessMen = businessMen;
  }

  /**
   * The boxed Integer is stored unchanged; the presenter sends it as the user argument of every
   * list request, and onDestroy does not clear it.
   */
  public static void injectUserId(BusinessManPresenter instance, Integer userId) {
    instance.userId = userId;
  }
}
