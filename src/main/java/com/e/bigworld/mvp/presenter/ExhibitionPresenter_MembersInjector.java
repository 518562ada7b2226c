/*
 * Fills the @Inject fields of an existing ExhibitionPresenter from eight Providers. injectMembers
 * pulls one value from each provider and passes it to a matching static setter.
 * ExhibitionPresenter_Factory calls those same setters after it constructs a presenter. The
 * setters write the fields directly, which works because the fields are package-private and both
 * classes share a package.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExhibitionPresenter_MembersInjector implements MembersInjector<ExhibitionPresenter> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried on each
   * injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  private final Provider<List<Exhibitor>> exhibitorsProvider;

  private final Provider<Integer> userIdProvider;

  /**
   * Keeps the providers without calling them.
   */
  public ExhibitionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibitor>> exhibitorsProvider,
      Provider<Integer> userIdProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    this.exhibitorsProvider = exhibitorsProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Returns a new injector over the given providers; the parameter order matches the constructor.
   */
  public static MembersInjector<ExhibitionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<IRepositoryManager> iRepositoryManagerProvider,
      Provider<List<Exhibitor>> exhibitorsProvider,
      Provider<Integer> userIdProvider) {
    return new ExhibitionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, iRepositoryManagerProvider, exhibitorsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(ExhibitionPresenter instance) {
    // Each call takes fresh values, so injecting the same presenter twice replaces its fields with
    // whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectIRepositoryManager(instance, iRepositoryManagerProvider.get());
    injectExhibitors(instance, exhibitorsProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  /**
   * Plain field write with no null check; a null from a provider lands in the field as it is.
   */
  public static void injectMErrorHandler(ExhibitionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ExhibitionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ExhibitionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ExhibitionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter parameter is a raw type, matching the field, so any RecyclerView.Adapter fits.
   */
  public static void injectMAdapter(ExhibitionPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectIRepositoryManager(ExhibitionPresenter instance,
      IRepositoryManager iRepositoryManager) {
    instance.iRepositoryManager = iRepositoryManager;
  }

  /**
   * Stores the list reference itself, so the presenter later clears and appends to the very list
   * the provider supplied.
   */
  public static void injectExhibitors(ExhibitionPresenter instance, List<Exhibitor> exhibitors) {
    instance.exhibitors = exhibitors;
  }

  /**
   * userId is later passed into every exhibitor-list request.
   */
  public static void injectUserId(ExhibitionPresenter instance, Integer userId) {
    instance.userId = userId;
  }
}
