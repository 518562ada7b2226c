/*
 * Fills a CheckOutMoneyActivity's injected members from four providers. injectMembers takes one
 * value from each provider and writes it into the activity's package-visible field. The presenter
 * goes first, through BaseActivity's static setter, followed by the layout manager, the adapter
 * and the CheckOutMoney list, each through its own static method here. create and the constructor
 * build the same injector, and the static inject methods can also set one field on its own.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.e.bigworld.mvp.presenter.CheckOutMoneyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CheckOutMoneyActivity_MembersInjector implements MembersInjector<CheckOutMoneyActivity> {
  private final Provider<CheckOutMoneyPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<CheckOutMoney>> checkOutMoneyListProvider;

  public CheckOutMoneyActivity_MembersInjector(Provider<CheckOutMoneyPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.checkOutMoneyListProvider = checkOutMoneyListProvider;
  }

  public static MembersInjector<CheckOutMoneyActivity> create(
      Provider<CheckOutMoneyPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CheckOutMoney>> checkOutMoneyListProvider) {
    return new CheckOutMoneyActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, checkOutMoneyListProvider);
  }

  @Override
  public void injectMembers(CheckOutMoneyActivity instance) {
    // get() runs once per provider on each injection. Whether two activities share an object
    // depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCheckOutMoneyList(instance, checkOutMoneyListProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMLayoutManager(CheckOutMoneyActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * The adapter is typed as the general RecyclerView.Adapter, which matches the activity's raw
   * field.
   */
  public static void injectMAdapter(CheckOutMoneyActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the same list instance the provider returns, so the activity's field refers to that
   * object.
   */
  public static void injectCheckOutMoneyList(CheckOutMoneyActivity instance,
      List<CheckOutMoney> checkOutMoneyList) {
    instance.checkOutMoneyList = checkOutMoneyList;
  }
}
