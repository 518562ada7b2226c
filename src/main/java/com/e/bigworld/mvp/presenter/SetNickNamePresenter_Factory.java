/*
 * Builds SetNickNamePresenter instances for dependency injection. The model and view go to the
 * constructor, and five more dependencies (error handler, application, image loader, app manager,
 * cache) are then assigned as fields through the static setters of
 * SetNickNamePresenter_MembersInjector. Each get() asks every provider for a value, so sharing
 * depends on the providers' scoping. Unlike the search factory, there is no repository-manager
 * provider here.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One provider per dependency is kept; nothing is resolved when the factory is built.
 */
public final class SetNickNamePresenter_Factory implements Factory<SetNickNamePresenter> {
    private final Provider<SetNickNameContract.Model> modelProvider;

    private final Provider<SetNickNameContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Cache<String, Object>> cacheProvider;

    public SetNickNamePresenter_Factory(
            Provider<SetNickNameContract.Model> modelProvider,
            Provider<SetNickNameContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SetNickNamePresenter get() {
        // Construction comes first, so the cache and the other injected fields are still unset
        // inside the SetNickNamePresenter constructor.
        SetNickNamePresenter instance =
                new SetNickNamePresenter(modelProvider.get(), rootViewProvider.get());
        // The assignment order matches SetNickNamePresenter_MembersInjector.injectMembers: error
        // handler, application, image loader, app manager, cache.
        SetNickNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SetNickNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SetNickNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SetNickNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The cache must be assigned before onInitData or saveNickName runs, because both methods
        // read it right away.
        SetNickNamePresenter_MembersInjector.injectCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Static entry point that takes the seven providers in constructor order and forwards them
     * unchanged.
     */
    public static SetNickNamePresenter_Factory create(
            Provider<SetNickNameContract.Model> modelProvider,
            Provider<SetNickNameContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Cache<String, Object>> cacheProvider) {
        return new SetNickNamePresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                cacheProvider);
    }

    /**
     * Calls only the constructor and assigns no fields, so the cache is unset and onInitData would
     * throw until the caller injects the fields itself.
     */
    public static SetNickNamePresenter newInstance(
            SetNickNameContract.Model model, SetNickNameContract.View rootView) {
        return new SetNickNamePresenter(model, rootView);
    }
}
