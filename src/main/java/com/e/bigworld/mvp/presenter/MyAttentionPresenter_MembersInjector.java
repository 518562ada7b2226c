/*
 * Assigns the dependencies of a MyAttentionPresenter after it has been constructed. Each of the
 * seven Provider fields supplies one value, and injectMembers pulls one value from every provider
 * in turn and writes it straight into the matching package-visible field of the presenter. The
 * static inject methods each do a single assignment, so other code can set one field without
 * holding an injector instance. Every injectMembers call asks each provider again, so whether
 * presenters share instances depends on how each provider is bound.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyAttentionPresenter_MembersInjector implements MembersInjector<MyAttentionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Exhibitor>> exhibitorsProvider;

  private final Provider<Integer> userIdProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public MyAttentionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<Exhibitor>> exhibitorsProvider, Provider<Integer> userIdProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitorsProvider = exhibitorsProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<MyAttentionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider, Provider<List<Exhibitor>> exhibitorsProvider, Provider<Integer> userIdProvider) {
    return new MyAttentionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, exhibitorsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(MyAttentionPresenter instance) {
    // Runs after the presenter has been constructed, so none of these fields are set while its
    // constructor runs; a provider that throws leaves every field after it unassigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // The exhibitor list and the user id come from their own providers like any other dependency
    // and are stored unchanged, without a null check.
    injectExhibitors(instance, exhibitorsProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  public static void injectMErrorHandler(MyAttentionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyAttentionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyAttentionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyAttentionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(MyAttentionPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectExhibitors(MyAttentionPresenter instance,
      List<Exhibitor> exhibitors) {
    instance.exhibitors = exhibitors;
  }

  public static void injectUserId(MyAttentionPresenter instance, Integer userId) {
    instance.userId = userId;
  }
}
