/*
 * Sets a CheckOutMoneyPresenter's injected fields on an instance that already exists.
 * injectMembers calls each provider once and passes the results to per-field static setters. The
 * presenter's factory also calls those setters directly after construction. The setters write
 * package-private fields, which is why this class must share the presenter's package.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * RecyclerView.Adapter is used here as a raw type, which needs these warnings silenced. One
 * provider is stored for each of the seven field dependencies. The model and view are absent
 * because they go through the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutMoneyPresenter_MembersInjector implements MembersInjector<CheckOutMoneyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<CheckOutMoney>> checkOutMoneyListProvider;

  private final Provider<Integer> userIdProvider;

  // Providers are only stored here, and nothing is resolved until injectMembers runs.
  public CheckOutMoneyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider, Provider<Integer> userIdProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.checkOutMoneyListProvider = checkOutMoneyListProvider;
    this.userIdProvider = userIdProvider;
  }

  // Does the same as the constructor, but returns the object typed as the MembersInjector
  // interface.
  public static MembersInjector<CheckOutMoneyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider, Provider<Integer> userIdProvider) {
    return new CheckOutMoneyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, checkOutMoneyListProvider, userIdProvider);
  }

  // Every call asks each provider for a value and overwrites the field, so a second injection
  // replaces the earlier values. The list and user id are needed before requestDatas is used.
  @Override
  public void injectMembers(CheckOutMoneyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCheckOutMoneyList(instance, checkOutMoneyListProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  // A plain field write with no checks, so a null argument leaves the field null.
  public static void injectMErrorHandler(CheckOutMoneyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckOutMoneyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CheckOutMoneyPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CheckOutMoneyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The adapter given here is the one notified after each page of rows arrives.
  public static void injectMAdapter(CheckOutMoneyPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectCheckOutMoneyList(CheckOutMoneyPresenter instance,
      List<CheckOutMoney> checkOutMoneyList) {
    instance.checkOutMoneyList = checkOutMoneyList;
  }

  // The id stored here is forwarded with every page request.
  public static void injectUserId(CheckOutMoneyPresenter instance, Integer userId) {
    instance.userId = userId;
  }
}
