/*
 * Fills MapPresenter's injected fields on an instance that has already been constructed.
 * injectMembers takes one value from each of six providers and hands it to a static setter for
 * each field; MapPresenter_Factory calls the same setters directly. The setters assign
 * MapPresenter's package-private fields directly, which works only because this class is in the
 * same package.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
    /**
     * One provider per injected field of MapPresenter; none covers the model or view, which arrive
     * through the constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<IRepositoryManager> iRepositoryManagerProvider;

    private final Provider<Cache<String, Object>> cacheProvider;

    public MapPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IRepositoryManager> iRepositoryManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.iRepositoryManagerProvider = iRepositoryManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Wraps the providers without resolving any of them.
     */
    public static MembersInjector<MapPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IRepositoryManager> iRepositoryManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        return new MapPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                iRepositoryManagerProvider,
                cacheProvider);
    }

    @Override
    public void injectMembers(MapPresenter instance) {
        // Each provider's get() is called once per injectMembers call, in the same order
        // MapPresenter_Factory.get() uses; any value already in a field is overwritten.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * Assigns the value as given, null included; getList and updateAttention both build their
     * subscribers with this handler.
     */
    public static void injectMErrorHandler(
            MapPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * updateAttention reads the current User from this Application's app component extras.
     */
    public static void injectMApplication(MapPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MapPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MapPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * getList and updateAttention both obtain UserService through this field, so it must be set
     * before either is called.
     */
    public static void injectIRepositoryManager(
            MapPresenter instance, IRepositoryManager iRepositoryManager) {
        instance.iRepositoryManager = iRepositoryManager;
    }

    /**
     * getList reads the current User from this cache under ConstStrs.KEY_USER.
     */
    public static void injectCache(
            MapPresenter instance, Cache<String, Object> cache) {
        instance.cache = cache;
    }
}
