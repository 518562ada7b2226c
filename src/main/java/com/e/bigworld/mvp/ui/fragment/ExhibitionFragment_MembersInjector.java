/*
 * Fills the injectable fields of an ExhibitionFragment from four providers. injectMembers calls
 * get() on each provider in turn: the presenter is set through the base fragment's injector, then
 * the layout manager, adapter and exhibitor list are set through the static setters here. The
 * adapter is typed only as RecyclerView.Adapter, yet ExhibitionFragment.initData casts it to
 * ExhibitorAdapter, so the adapter provider has to supply that class. Each call asks the providers
 * again and does not reuse earlier values.
 */
package com.e.bigworld.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.ExhibitionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ExhibitionFragment_MembersInjector implements MembersInjector<ExhibitionFragment> {
  private final Provider<ExhibitionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Exhibitor>> exhibitorsProvider;

  /**
   * Keeps the providers without checking them; get() on each is deferred until injectMembers runs.
   */
  public ExhibitionFragment_MembersInjector(
      Provider<ExhibitionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Exhibitor>> exhibitorsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitorsProvider = exhibitorsProvider;
  }

  public static MembersInjector<ExhibitionFragment> create(
      Provider<ExhibitionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Exhibitor>> exhibitorsProvider) {
    return new ExhibitionFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, exhibitorsProvider);
  }

  @Override
  public void injectMembers(ExhibitionFragment instance) {
    // The order of these four calls only matters if the providers depend on each other; each call
    // writes a separate field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectExhibitors(instance, exhibitorsProvider.get());
  }

  public static void injectMLayoutManager(ExhibitionFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(ExhibitionFragment instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference as it is, so the fragment and any other holder of the same provided
   * list share one instance.
   */
  public static void injectExhibitors(ExhibitionFragment instance, List<Exhibitor> exhibitors) {
    instance.exhibitors = exhibitors;
  }
}
