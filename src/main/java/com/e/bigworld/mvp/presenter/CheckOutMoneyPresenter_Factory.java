/*
 * Builds a ready CheckOutMoneyPresenter from a set of providers. get constructs the presenter with
 * its model and view. It then fills the seven injected fields through the members injector's
 * static setters, so the object is complete before any caller receives it. create wraps the
 * providers in a factory, and newInstance builds a presenter from constructor arguments only.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: two feed the constructor and seven feed fields. Every get
 * call asks each provider again.
 */
public final class CheckOutMoneyPresenter_Factory implements Factory<CheckOutMoneyPresenter> {
  private final Provider<CheckOutMoneyContract.Model> modelProvider;

  private final Provider<CheckOutMoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<CheckOutMoney>> checkOutMoneyListProvider;

  private final Provider<Integer> userIdProvider;

  public CheckOutMoneyPresenter_Factory(Provider<CheckOutMoneyContract.Model> modelProvider,
      Provider<CheckOutMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider, Provider<Integer> userIdProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.checkOutMoneyListProvider = checkOutMoneyListProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Each call returns a new presenter, and whether the providers hand back shared objects depends
   * on them. The fields are set in the same order as injectMembers. All of them are set before the
   * return, because requestDatas and its reply handler read mErrorHandler, mAdapter,
   * checkOutMoneyList, mApplication and userId.
   */
  @Override
  public CheckOutMoneyPresenter get() {
    CheckOutMoneyPresenter instance =
        new CheckOutMoneyPresenter(modelProvider.get(), rootViewProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // Whatever list this provider returns becomes the presenter's working list, the one later
    // cleared and appended to.
    CheckOutMoneyPresenter_MembersInjector.injectCheckOutMoneyList(instance, checkOutMoneyListProvider.get());
    CheckOutMoneyPresenter_MembersInjector.injectUserId(instance, userIdProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No provider is called until get.
   */
  public static CheckOutMoneyPresenter_Factory create(
      Provider<CheckOutMoneyContract.Model> modelProvider,
      Provider<CheckOutMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider, Provider<Integer> userIdProvider) {
    return new CheckOutMoneyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, checkOutMoneyListProvider, userIdProvider);
  }

  /**
   * Runs the constructor only, so every injected field stays null. The caller must inject the
   * fields, for example with the members injector, before requesting data.
   */
  public static CheckOutMoneyPresenter newInstance(CheckOutMoneyContract.Model model,
      CheckOutMoneyContract.View rootView) {
    return new CheckOutMoneyPresenter(model, rootView);
  }
}
