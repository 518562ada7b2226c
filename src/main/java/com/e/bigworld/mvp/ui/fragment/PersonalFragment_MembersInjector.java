/*
 * Fills a PersonalFragment's injected fields from three providers: first the presenter through the
 * base fragment's injector, then the image loader and the cache. Each injectMembers call asks
 * every provider for a value, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.e.bigworld.mvp.ui.fragment;

import com.e.bigworld.mvp.presenter.PersonalPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalPresenter> mPresenterProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<Cache<String, Object>> cacheProvider;

  public PersonalFragment_MembersInjector(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new PersonalFragment_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, cacheProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // The presenter field belongs to the base fragment, so its setter lives in the base injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so they work without an
   * injector instance.
   */
  public static void injectMImageLoader(PersonalFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectCache(PersonalFragment instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
