/*
 * Dagger MembersInjector for RobotFragment. It holds one Provider per injected dependency, and
 * injectMembers pulls a value from each and writes it straight into the fragment's fields. The
 * presenter goes through BaseFragment_MembersInjector. The layout manager, adapter and robot list
 * use the static inject methods below, which other code can also call to set one field at a time.
 */
package com.e.bigworld.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.presenter.RobotPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RobotFragment_MembersInjector implements MembersInjector<RobotFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether the fragment gets a shared or a
   * fresh instance depends on the scope behind the provider, not on this class.
   */
  private final Provider<RobotPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<Robot>> robotsProvider;

  public RobotFragment_MembersInjector(
      Provider<RobotPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Robot>> robotsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.robotsProvider = robotsProvider;
  }

  /**
   * Static factory that only wraps the constructor; the argument order must match it.
   */
  public static MembersInjector<RobotFragment> create(
      Provider<RobotPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<Robot>> robotsProvider) {
    return new RobotFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, robotsProvider);
  }

  @Override
  public void injectMembers(RobotFragment instance) {
    // Fields are filled in a fixed order: presenter, layout manager, adapter, then robots.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectRobots(instance, robotsProvider.get());
  }

  public static void injectMLayoutManager(
      RobotFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(RobotFragment instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectRobots(RobotFragment instance, List<Robot> robots) {
    instance.robots = robots;
  }
}
