package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() yields a new LinearLayoutManager, built on the context of the view its provider
 * returns at that time.
 */
public final class HomeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideLayoutManagerFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static HomeModule_ProvideLayoutManagerFactory create(
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Null results are rejected with NullPointerException.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(HomeContract.View view) {
    return Preconditions.checkNotNull(HomeModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
