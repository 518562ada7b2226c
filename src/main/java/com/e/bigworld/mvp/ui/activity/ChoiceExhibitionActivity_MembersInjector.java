/*
 * Fills a ChoiceExhibitionActivity's injected members from four providers. injectMembers stores
 * the presenter through BaseActivity's static setter, then sets a RecyclerView layout manager, a
 * HomeAdapter and a list of Exhibition, each through a static method of this class that writes the
 * field directly. Because the adapter provider is typed HomeAdapter rather than the general
 * RecyclerView.Adapter, the activity's field must accept HomeAdapter. create and the constructor
 * build the same injector.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.presenter.ChoiceExhibitionPresenter;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChoiceExhibitionActivity_MembersInjector implements MembersInjector<ChoiceExhibitionActivity> {
  private final Provider<ChoiceExhibitionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Typed as the concrete HomeAdapter, so the activity gets that class rather than a general
   * adapter.
   */
  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<List<Exhibition>> exhibitionsProvider;

  public ChoiceExhibitionActivity_MembersInjector(
      Provider<ChoiceExhibitionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeAdapter> mAdapterProvider, Provider<List<Exhibition>> exhibitionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitionsProvider = exhibitionsProvider;
  }

  public static MembersInjector<ChoiceExhibitionActivity> create(
      Provider<ChoiceExhibitionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HomeAdapter> mAdapterProvider, Provider<List<Exhibition>> exhibitionsProvider) {
    return new ChoiceExhibitionActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, exhibitionsProvider);
  }

  @Override
  public void injectMembers(ChoiceExhibitionActivity instance) {
    // Each provider's get() runs once per injection; the presenter is set first and the list last.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectExhibitions(instance, exhibitionsProvider.get());
  }

  public static void injectMLayoutManager(ChoiceExhibitionActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectMAdapter(ChoiceExhibitionActivity instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the provider's list as is, so the activity's field refers to whatever object the
   * provider returns.
   */
  public static void injectExhibitions(ChoiceExhibitionActivity instance,
      List<Exhibition> exhibitions) {
    instance.exhibitions = exhibitions;
  }
}
