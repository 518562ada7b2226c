/*
 * Builds MyBussinessCardPresenter instances in two steps: get calls the constructor with the model
 * and view from their providers, then fills the six injected fields through the static methods of
 * MyBussinessCardPresenter_MembersInjector. Because field assignment follows construction, the
 * presenter's constructor cannot use any injected field. Each get call pulls values from all eight
 * providers and builds a new presenter.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBussinessCardPresenter_Factory implements Factory<MyBussinessCardPresenter> {
  // Only the model and view reach the constructor; the other six providers feed field assignments.
  private final Provider<MyBussinessCardContract.Model> modelProvider;

  private final Provider<MyBussinessCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public MyBussinessCardPresenter_Factory(Provider<MyBussinessCardContract.Model> modelProvider,
      Provider<MyBussinessCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyBussinessCardPresenter get() {
    // The constructor runs before any field is set, so at this point mErrorHandler, cache and the
    // rest are still null.
    MyBussinessCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The order mirrors injectMembers; if a provider throws, the presenter is not returned and the
    // fields after it stay unset.
    MyBussinessCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyBussinessCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyBussinessCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyBussinessCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyBussinessCardPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    MyBussinessCardPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  // Only stores the providers; none is called until get.
  public static MyBussinessCardPresenter_Factory create(
      Provider<MyBussinessCardContract.Model> modelProvider,
      Provider<MyBussinessCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new MyBussinessCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, iRepositoryManagerProvider, cacheProvider);
  }

  // Constructs without touching any provider, leaving every injected field null, for callers that
  // assign the fields themselves.
  public static MyBussinessCardPresenter newInstance(MyBussinessCardContract.Model model,
      MyBussinessCardContract.View rootView) {
    return new MyBussinessCardPresenter(model, rootView);
  }
}
