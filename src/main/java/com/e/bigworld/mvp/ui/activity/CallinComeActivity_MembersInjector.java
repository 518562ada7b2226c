/*
 * Sets a CallinComeActivity's presenter, through the base activity's injector, and its dialog,
 * using the two providers given at construction. Each injectMembers call takes one value from each
 * provider.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;

import com.e.bigworld.mvp.presenter.CallinComePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallinComeActivity_MembersInjector implements MembersInjector<CallinComeActivity> {
  private final Provider<CallinComePresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public CallinComeActivity_MembersInjector(Provider<CallinComePresenter> mPresenterProvider,
      Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<CallinComeActivity> create(
      Provider<CallinComePresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    return new CallinComeActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(CallinComeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Whatever the dialog provider returns is stored as is; close later looks up btn_left on it,
    // and showLoading-style calls rely on it being set.
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectDialog(CallinComeActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
