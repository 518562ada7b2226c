/*
 * Injects a SetNickNameActivity's presenter and a Dialog. injectMembers draws one value from each
 * Dagger provider. It sets the presenter through the shared BaseActivity injector and the dialog
 * through injectDialog.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Dialog;

import com.e.bigworld.mvp.presenter.SetNickNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNickNameActivity_MembersInjector implements MembersInjector<SetNickNameActivity> {
  private final Provider<SetNickNamePresenter> mPresenterProvider;

  private final Provider<Dialog> dialogProvider;

  public SetNickNameActivity_MembersInjector(Provider<SetNickNamePresenter> mPresenterProvider,
      Provider<Dialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SetNickNameActivity> create(
      Provider<SetNickNamePresenter> mPresenterProvider, Provider<Dialog> dialogProvider) {
    return new SetNickNameActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SetNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Which Dialog implementation arrives, and whether it is shared, is decided by the provider's
    // binding, not here.
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static setter usable on an existing instance without building an injector.
   */
  public static void injectDialog(SetNickNameActivity instance, Dialog dialog) {
    instance.dialog = dialog;
  }
}
