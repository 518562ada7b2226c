/*
 * Fills an AccountDetailActivity's injected fields from three providers fixed at construction. The
 * presenter is set through the base activity's injector, and the layout manager and adapter are
 * set through this class's static setters. Each injectMembers call takes exactly one value from
 * each provider.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.presenter.AccountDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  private final Provider<AccountDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public AccountDetailActivity_MembersInjector(
      Provider<AccountDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<AccountDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new AccountDetailActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    // The presenter field is set through the base activity's injector, not by a setter in this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null layout manager is stored as given.
   */
  public static void injectMLayoutManager(AccountDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Like the layout-manager setter, this stores whatever adapter it receives, null included.
   */
  public static void injectMAdapter(AccountDetailActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
