/*
 * Dagger members injector for EarnMoneyActivity. injectMembers takes one EarnPresenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.EarnPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnMoneyActivity_MembersInjector implements MembersInjector<EarnMoneyActivity> {
  private final Provider<EarnPresenter> mPresenterProvider;

  public EarnMoneyActivity_MembersInjector(Provider<EarnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarnMoneyActivity> create(
      Provider<EarnPresenter> mPresenterProvider) {
    return new EarnMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarnMoneyActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
