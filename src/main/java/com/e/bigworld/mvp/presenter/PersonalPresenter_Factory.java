/*
 * Creates `PersonalPresenter` instances. It holds one provider per dependency. `get()` builds the
 * presenter from the model and view providers, then fills its seven `@Inject` fields through
 * `PersonalPresenter_MembersInjector` before returning it. `create` wraps the providers in a
 * factory. `newInstance` runs only the constructor.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.PersonalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  /**
   * The providers are stored but not called here, so no dependency is produced when the factory is
   * built.
   */
  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public PersonalPresenter_Factory(
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.cacheProvider = cacheProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  /**
   * Each call builds a new presenter. Its fields are set only after the constructor returns, which
   * is why the presenter's constructor cannot use them.
   */
  @Override
  public PersonalPresenter get() {
    PersonalPresenter instance =
        new PersonalPresenter(modelProvider.get(), rootViewProvider.get());
    PersonalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PersonalPresenter_MembersInjector.injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    PersonalPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    PersonalPresenter_MembersInjector.injectIwxapi(instance, iwxapiProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, so callers can build the factory without `new`.
   */
  public static PersonalPresenter_Factory create(
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<Cache<String, Object>> cacheProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new PersonalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        iRepositoryManagerProvider,
        cacheProvider,
        iwxapiProvider);
  }

  /**
   * Skips member injection, so all seven injected fields stay null. Any presenter method that
   * reads `cache` would throw until those fields are injected.
   */
  public static PersonalPresenter newInstance(
      PersonalContract.Model model, PersonalContract.View rootView) {
    return new PersonalPresenter(model, rootView);
  }
}
