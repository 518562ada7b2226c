/*
 * Builds MapPresenter instances for the dependency graph. It holds one Provider per dependency,
 * constructs the presenter with the model and view, then fills its six injected fields through
 * MapPresenter_MembersInjector's static setters. create wraps a set of providers in a factory, and
 * newInstance constructs a presenter with no field injection.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.MapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
    /**
     * The model and view are the constructor arguments; the remaining providers feed field
     * injection.
     */
    private final Provider<MapContract.Model> modelProvider;

    private final Provider<MapContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<IRepositoryManager> iRepositoryManagerProvider;

    private final Provider<Cache<String, Object>> cacheProvider;

    public MapPresenter_Factory(
            Provider<MapContract.Model> modelProvider,
            Provider<MapContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IRepositoryManager> iRepositoryManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        // Providers are kept, not resolved, so each get() call resolves them afresh.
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
    public MapPresenter get() {
        // Each call to get() builds a new MapPresenter; whether its dependencies are shared
        // depends on what each Provider returns.
        MapPresenter instance = new MapPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are set only after the constructor returns, so the constructor cannot use them;
        // the order matches injectMembers in MapPresenter_MembersInjector.
        MapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MapPresenter_MembersInjector.injectIRepositoryManager(
                instance, iRepositoryManagerProvider.get());
        MapPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
        // Returned with every injected field set, ready for getList and updateAttention.
        return instance;
    }

    /**
     * Only stores the providers; none of them is asked for a value until get() runs.
     */
    public static MapPresenter_Factory create(
            Provider<MapContract.Model> modelProvider,
            Provider<MapContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<IRepositoryManager> iRepositoryManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        return new MapPresenter_Factory(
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
     * Returns a presenter whose injected fields are all still null; the caller must set them, for
     * example with MapPresenter_MembersInjector, before calling getList or updateAttention.
     */
    public static MapPresenter newInstance(
            MapContract.Model model, MapContract.View rootView) {
        return new MapPresenter(model, rootView);
    }
}
