/*
 * Creates PersonalCenterPresenter objects for Dagger. The constructor receives the model and view,
 * and six more dependencies are then written into fields. get() pulls the constructor arguments
 * from two providers and passes the other six provider results to the static setters of
 * PersonalCenterPresenter_MembersInjector. It returns the presenter only after all eight values
 * are in place. create() only wraps the providers. newInstance() builds a presenter from given
 * values and skips field injection.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.PersonalCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  /**
   * Each provider is asked again on every get() call, so sharing of model, view or services
   * between presenters comes from provider scoping, not from this factory.
   */
  private final Provider<PersonalCenterContract.Model> modelProvider;

  private final Provider<PersonalCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  /**
   * Stores the eight providers without calling any of them.
   */
  public PersonalCenterPresenter_Factory(
      Provider<PersonalCenterContract.Model> modelProvider,
      Provider<PersonalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public PersonalCenterPresenter get() {
    PersonalCenterPresenter instance =
        new PersonalCenterPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // Field injection follows the same order as injectMembers(). If a provider throws, the
    // exception escapes and no presenter is returned.
    PersonalCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PersonalCenterPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    // Setting cache matters before the presenter is used, because onInitData, hasPhone and both
    // onRefreshData handlers read the User from it.
    PersonalCenterPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding the given providers, in the same order as the constructor.
   */
  public static PersonalCenterPresenter_Factory create(
      Provider<PersonalCenterContract.Model> modelProvider,
      Provider<PersonalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new PersonalCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        iRepositoryManagerProvider,
        cacheProvider);
  }

  /**
   * Injects no fields, so the caller must use the injector's static setters before calling any
   * presenter method that reads cache, mApplication or iRepositoryManager.
   */
  public static PersonalCenterPresenter newInstance(
      PersonalCenterContract.Model model,
      PersonalCenterContract.View rootView) {
    return new PersonalCenterPresenter(model, rootView);
  }
}
