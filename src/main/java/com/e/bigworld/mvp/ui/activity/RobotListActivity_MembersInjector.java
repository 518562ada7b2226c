/*
 * Injects a RobotListActivity's presenter and its fragment list. injectMembers takes one value
 * from each Dagger provider. It assigns the presenter through the shared BaseActivity injector and
 * the list through injectFragments.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.e.bigworld.mvp.presenter.RobotListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RobotListActivity_MembersInjector implements MembersInjector<RobotListActivity> {
  private final Provider<RobotListPresenter> mPresenterProvider;

  private final Provider<ArrayList<Fragment>> fragmentsProvider;

  public RobotListActivity_MembersInjector(Provider<RobotListPresenter> mPresenterProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  public static MembersInjector<RobotListActivity> create(
      Provider<RobotListPresenter> mPresenterProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    return new RobotListActivity_MembersInjector(mPresenterProvider, fragmentsProvider);
  }

  @Override
  public void injectMembers(RobotListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The activity keeps the very list the provider returns, so the tabs are built from whatever
    // fragments that binding supplies.
    injectFragments(instance, fragmentsProvider.get());
  }

  /**
   * Static so the field can be set on an existing activity without an injector instance.
   */
  public static void injectFragments(RobotListActivity instance, ArrayList<Fragment> fragments) {
    instance.fragments = fragments;
  }
}
