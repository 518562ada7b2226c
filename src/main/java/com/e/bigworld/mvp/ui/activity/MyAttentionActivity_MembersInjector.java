/*
 * injectMembers fills four fields in a fixed order: presenter, layout manager, adapter, then the
 * exhibitor list, calling get() once on each provider. The presenter goes through
 * BaseActivity_MembersInjector, and the other three are plain assignments in static helpers that
 * can also be called without an injector instance. Nothing here links the adapter to the list or
 * the layout manager, and attaching them to a RecyclerView is left to the activity.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.MyAttentionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger injector for MyAttentionActivity. It supplies the presenter, a RecyclerView layout
 * manager, an adapter and the exhibitors list.
 */
public final class MyAttentionActivity_MembersInjector implements MembersInjector<MyAttentionActivity> {
  private final Provider<MyAttentionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Raw RecyclerView.Adapter type, so the activity's field carries no view-holder type parameter.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Exhibitor>> exhibitorsProvider;

  public MyAttentionActivity_MembersInjector(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Exhibitor>> exhibitorsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.exhibitorsProvider = exhibitorsProvider;
  }

  /**
   * Factory that simply wraps the four providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MyAttentionActivity> create(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Exhibitor>> exhibitorsProvider) {
    return new MyAttentionActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, exhibitorsProvider);
  }

  @Override
  public void injectMembers(MyAttentionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // exhibitors and the adapter come from separate providers. They share data only if the module binds
    // them to the same list.
    injectExhibitors(instance, exhibitorsProvider.get());
  }

  /**
   * The static helpers assign the activity's fields directly and need those fields to be
   * accessible from this package.
   */
  public static void injectMLayoutManager(
      MyAttentionActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      MyAttentionActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Stores the list reference as returned. Changes made through the activity are visible to
   * anything else holding the same list.
   */
  public static void injectExhibitors(MyAttentionActivity instance, List<Exhibitor> exhibitors) {
    instance.exhibitors = exhibitors;
  }
}
