/*
 * Builds a MainPresenter: get calls the constructor with the model and view, then writes the six
 * field dependencies through MainPresenter_MembersInjector's static setters. The setters run in
 * the same order injectMembers uses. The constructor therefore registers its SDK observers before
 * mErrorHandler, mApplication, messageHandlerService and cache are set. newInstance does no field
 * injection at all.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.app.service.MessageHandlerService;
import com.e.bigworld.mvp.contract.MainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
	private final Provider<MainContract.Model> modelProvider;

	private final Provider<MainContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<ImageLoader> mImageLoaderProvider;

	private final Provider<AppManager> mAppManagerProvider;

	private final Provider<MessageHandlerService> messageHandlerServiceProvider;

	private final Provider<Cache<String, Object>> cacheProvider;

	/**
	 * Only stores the eight providers; nothing is obtained from them until get is called.
	 */
	public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
			Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider, Provider<MessageHandlerService> messageHandlerServiceProvider,
			Provider<Cache<String, Object>> cacheProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
		this.messageHandlerServiceProvider = messageHandlerServiceProvider;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public MainPresenter get() {
		// Construction comes first because field injection needs an instance; by the time the
		// setters below run, the constructor has already registered the observers and started the
		// push request.
		MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
		MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
		MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
		MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
		MainPresenter_MembersInjector.injectMessageHandlerService(instance, messageHandlerServiceProvider.get());
		MainPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
		// Every call to get builds a new presenter and asks each of the eight providers again.
		return instance;
	}

	/**
	 * Static counterpart of the constructor, taking the same eight providers in the same order.
	 */
	public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
			Provider<MainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider, Provider<MessageHandlerService> messageHandlerServiceProvider,
			Provider<Cache<String, Object>> cacheProvider) {
		return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider,
				mImageLoaderProvider, mAppManagerProvider, messageHandlerServiceProvider, cacheProvider);
	}

	/**
	 * Returns a presenter with every injected field still null; the caller must fill them, for
	 * example through MainPresenter_MembersInjector, before kickoff, subcribeIMEvent, initIMEvent
	 * or an incoming message uses them.
	 */
	public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
		return new MainPresenter(model, rootView);
	}
}
