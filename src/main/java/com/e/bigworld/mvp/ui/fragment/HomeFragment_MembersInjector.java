/*
 * Fills the injectable fields of a HomeFragment from four providers. injectMembers gets the
 * presenter and sets it through the base fragment's injector, then writes the layout manager, the
 * adapter and the exhibition list through the static setters. Unlike the other fragments'
 * injectors, the adapter provider here is typed as HomeAdapter, so the fragment's adapter field
 * must accept a HomeAdapter. A value is fetched from each provider on every call, with nothing
 * kept between calls.
 */
package com.e.bigworld.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.presenter.HomePresenter;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<List<Exhibition>> exhibitionsProvider;

  /**
   * Stores the four providers without null checks, so an error from a missing binding shows up
   * only when injectMembers calls get().
   */
  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeAdapter> mAdapterProvider,
      Provider<List<Exhibition>> exhibitionsProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, exhibitionsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectExhibitions(instance, exhibitionsProvider.get());
  }

  public static void injectMLayoutManager(HomeFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Takes a HomeAdapter, not a plain RecyclerView.Adapter, which matches the provider type
   * declared above.
   */
  public static void injectMAdapter(HomeFragment instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectExhibitions(HomeFragment instance,
      List<Exhibition> exhibitions) {
    instance.exhibitions = exhibitions;
  }
}
