/*
 * Assigns the five injected fields of a SetNickNamePresenter that already exists. injectMembers
 * asks each provider for one value and passes it to a static setter. SetNickNamePresenter_Factory
 * calls those same setters directly. The setters write package-visible fields, so this class must
 * stay in the presenter's package.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions silence unchecked and raw-type warnings in the generic provider types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetNickNamePresenter_MembersInjector implements MembersInjector<SetNickNamePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Cache<String, Object>> cacheProvider;

    public SetNickNamePresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    // Returns the injector typed as the MembersInjector interface, hiding the concrete class from
    // callers.
    public static MembersInjector<SetNickNamePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        return new SetNickNamePresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, cacheProvider);
    }

    @Override
    public void injectMembers(SetNickNamePresenter instance) {
        // Every call fetches new values, so repeated injection overwrites each field with the
        // providers' latest results.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    // Static setters accept values that are already resolved; null is stored without any check.
    public static void injectMErrorHandler(SetNickNamePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SetNickNamePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SetNickNamePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SetNickNamePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    // Supplies the cache that both onInitData and saveNickName read the current User from.
    public static void injectCache(SetNickNamePresenter instance, Cache<String, Object> cache) {
        instance.cache = cache;
    }
}
