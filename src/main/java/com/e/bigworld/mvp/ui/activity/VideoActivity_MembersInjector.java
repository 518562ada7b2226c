/*
 * Fills a VideoActivity's injected members: the presenter through the base activity's injector,
 * and the confirm Dialog directly. Each injectMembers call gets one object from each provider, in
 * that order.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;

import com.e.bigworld.mvp.presenter.VideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public VideoActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider,
      Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoPresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    return new VideoActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // mPresenter belongs to BaseActivity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static so a component can inject without an instance. The dialog field must be non-private in
   * this package.
   */
  public static void injectDialog(VideoActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
