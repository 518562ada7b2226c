/*
 * Dagger members injector for MainActivity. injectMembers sets the presenter through
 * BaseActivity_MembersInjector and then the fragment list through injectMFragmentList, calling
 * get() once for each field. The list is assigned as the provider returns it, so its contents and
 * order come entirely from the provider's binding.
 */
package com.e.bigworld.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.e.bigworld.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<List<Fragment>> mFragmentListProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<Fragment>> mFragmentListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentListProvider = mFragmentListProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<Fragment>> mFragmentListProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mFragmentListProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is injected, on every call to injectMembers.
    injectMFragmentList(instance, mFragmentListProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package.
   */
  public static void injectMFragmentList(MainActivity instance, List<Fragment> mFragmentList) {
    instance.mFragmentList = mFragmentList;
  }
}
