/*
 * Dagger members injector for MyBussinessCardActivity. Its only job is to take a
 * MyBussinessCardPresenter from the provider and hand it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.e.bigworld.mvp.ui.activity;

import com.e.bigworld.mvp.presenter.MyBussinessCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBussinessCardActivity_MembersInjector implements MembersInjector<MyBussinessCardActivity> {
  private final Provider<MyBussinessCardPresenter> mPresenterProvider;

  public MyBussinessCardActivity_MembersInjector(
      Provider<MyBussinessCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBussinessCardActivity> create(
      Provider<MyBussinessCardPresenter> mPresenterProvider) {
    return new MyBussinessCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBussinessCardActivity instance) {
    // A fresh get() on each call, so how many presenter instances exist follows the provider's
    // binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
