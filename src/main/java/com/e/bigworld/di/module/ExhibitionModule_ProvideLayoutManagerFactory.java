package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.ExhibitionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new LayoutManager on every get(), taking the view from its provider at that moment
 * rather than at construction.
 */
public final class ExhibitionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExhibitionContract.View> viewProvider;

  public ExhibitionModule_ProvideLayoutManagerFactory(
      Provider<ExhibitionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static ExhibitionModule_ProvideLayoutManagerFactory create(
      Provider<ExhibitionContract.View> viewProvider) {
    return new ExhibitionModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of reaching the
   * injection site.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ExhibitionContract.View view) {
    return Preconditions.checkNotNull(ExhibitionModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
