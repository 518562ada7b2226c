/*
 * Fills the injectable fields of a BusinessManFragment from four providers that the injector keeps
 * for its whole life. injectMembers pulls one value from each provider in a fixed order and writes
 * it straight into the fragment. The presenter goes first, through the base fragment's injector,
 * followed by the layout manager, the adapter and the list. The static inject methods let a caller
 * set a single field without building an injector. Nothing is cached, so each injectMembers call
 * asks every provider again, and whether that gives new objects depends on how the provider is
 * scoped.
 */
package com.e.bigworld.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.presenter.BusinessManPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BusinessManFragment_MembersInjector implements MembersInjector<BusinessManFragment> {
  private final Provider<BusinessManPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<BusinessMan>> businessMenProvider;

  /**
   * Stores the providers exactly as given; nothing checks them for null, so a null provider only
   * fails later when injectMembers calls get() on it.
   */
  public BusinessManFragment_MembersInjector(
      Provider<BusinessManPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.businessMenProvider = businessMenProvider;
  }

  public static MembersInjector<BusinessManFragment> create(
      Provider<BusinessManPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<BusinessMan>> businessMenProvider) {
    return new BusinessManFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, businessMenProvider);
  }

  @Override
  public void injectMembers(BusinessManFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's own
    // injector instead of a method here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectBusinessMen(instance, businessMenProvider.get());
  }

  public static void injectMLayoutManager(BusinessManFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // The three static setters assign by field access, so the fragment fields must be at least
    // package-visible in this package.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(BusinessManFragment instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectBusinessMen(BusinessManFragment instance,
      List<BusinessMan> businessMen) {
    instance.businessMen = businessMen;
  }
}
