/*
 * Builds AccountDetailPresenter instances: the constructor receives the model and view, and the
 * seven @Inject fields are then set through the static helpers of
 * AccountDetailPresenter_MembersInjector. The factory holds one provider per dependency and
 * resolves nothing until get(). Because fields are assigned after construction, none of them is
 * available inside the presenter's constructor.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.model.entity.Bill;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each get() yields a fully injected presenter.
 */
public final class AccountDetailPresenter_Factory implements Factory<AccountDetailPresenter> {
  /**
   * Providers for the two constructor arguments, followed by one per injected field of the
   * presenter.
   */
  private final Provider<AccountDetailContract.Model> modelProvider;

  private final Provider<AccountDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  private final Provider<List<Bill>> billsProvider;

  /**
   * Only stores the providers; no dependency is obtained here.
   */
  public AccountDetailPresenter_Factory(Provider<AccountDetailContract.Model> modelProvider,
      Provider<AccountDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<List<Bill>> billsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.cacheProvider = cacheProvider;
    this.billsProvider = billsProvider;
  }

  @Override
  public AccountDetailPresenter get() {
    // Constructor injection comes first, then each field is set in turn; every provider is called
    // once per get().
    AccountDetailPresenter instance = new AccountDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AccountDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AccountDetailPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AccountDetailPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    // The bills list is injected like the other fields, so the presenter appends into whatever
    // list this provider supplies.
    AccountDetailPresenter_MembersInjector.injectBills(instance, billsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static AccountDetailPresenter_Factory create(Provider<AccountDetailContract.Model> modelProvider,
      Provider<AccountDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<Cache<String, Object>> cacheProvider, Provider<List<Bill>> billsProvider) {
    return new AccountDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, cacheProvider, billsProvider);
  }

  public static AccountDetailPresenter newInstance(AccountDetailContract.Model model,
      AccountDetailContract.View rootView) {
    return new AccountDetailPresenter(model, rootView);
  }
}
