/*
 * Supplies a SearchFragment with its presenter. Each injectMembers call asks the provider for a
 * SearchPresenter and hands it to the base fragment's injector, which sets the presenter field
 * declared there. create is a static shortcut for the constructor.
 */
package com.e.bigworld.mvp.ui.fragment;

import com.e.bigworld.mvp.presenter.SearchPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Nothing is cached here: every injection calls get on the provider, so whether fragments
    // share a presenter depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
