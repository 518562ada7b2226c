/*
 * Fills the injected fields of a PersonalCenterActivity from two Dagger providers. injectMembers
 * takes one value from each provider. It assigns the presenter through the shared BaseActivity
 * injector and the image loader through its own static setter.
 */
package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.PersonalCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  private final Provider<PersonalCenterPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PersonalCenterActivity_MembersInjector(Provider<PersonalCenterPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PersonalCenterActivity> create(Provider<PersonalCenterPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
      return new PersonalCenterActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    // The providers are asked again on each injectMembers call; whether that returns a new or
    // shared presenter depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so other code can set just this field on an existing instance without building an
   * injector.
   */
  public static void injectMImageLoader(PersonalCenterActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
