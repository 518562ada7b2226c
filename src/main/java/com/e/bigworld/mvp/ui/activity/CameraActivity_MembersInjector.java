package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.CameraPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the presenter is injected, taken from the provider on each injectMembers call.
 */
public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<CameraPresenter> mPresenterProvider;

  public CameraActivity_MembersInjector(Provider<CameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<CameraPresenter> mPresenterProvider) {
    return new CameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
