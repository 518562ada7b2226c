/*
 * Injects a RechargeActivity's only dependency, its presenter. On each injectMembers call it takes
 * one from the Dagger provider and assigns it through the shared BaseActivity injector.
 */
package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.RechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that need a MembersInjector
   * instance.
   */
  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
