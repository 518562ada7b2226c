/*
 * Sets the seven @Inject fields of an AccountDetailPresenter that already exists. injectMembers
 * fills all of them from the held providers, while the static helpers assign one field each and
 * are also called by the presenter's factory. The helpers write the fields directly, which works
 * because those fields are package-private and this class lives in the same package.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Bill;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector; it handles fields only, never the model or view passed to
 * the constructor.
 */
public final class AccountDetailPresenter_MembersInjector implements MembersInjector<AccountDetailPresenter> {
  /**
   * One provider per injected field, in the same order the fields are filled.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  private final Provider<List<Bill>> billsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AccountDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<List<Bill>> billsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.cacheProvider = cacheProvider;
    this.billsProvider = billsProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<AccountDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<List<Bill>> billsProvider) {
    return new AccountDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, cacheProvider, billsProvider);
  }

  /**
   * Calls each provider once and assigns the result, replacing any value the field held before.
   */
  @Override
  public void injectMembers(AccountDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCache(instance, cacheProvider.get());
    injectBills(instance, billsProvider.get());
  }

  /**
   * Each static helper assigns one field directly, with no null check, so passing null leaves that
   * field null.
   */
  public static void injectMErrorHandler(AccountDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccountDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccountDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(AccountDetailPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectCache(AccountDetailPresenter instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }

  /**
   * Stores the given list itself on the presenter; later appends and clears in the presenter act
   * on this same list.
   */
  public static void injectBills(AccountDetailPresenter instance, List<Bill> bills) {
    instance.bills = bills;
  }
}
