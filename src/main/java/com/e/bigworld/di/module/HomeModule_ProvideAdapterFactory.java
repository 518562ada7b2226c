package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Fetches the list on each get(). The list provider's scope decides whether adapters share one
 * list.
 */
public final class HomeModule_ProvideAdapterFactory implements Factory<HomeAdapter> {
  private final Provider<List<Exhibition>> listProvider;

  public HomeModule_ProvideAdapterFactory(Provider<List<Exhibition>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public HomeAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static HomeModule_ProvideAdapterFactory create(Provider<List<Exhibition>> listProvider) {
    return new HomeModule_ProvideAdapterFactory(listProvider);
  }

  /**
   * A null adapter from HomeModule throws NullPointerException with the message given.
   */
  public static HomeAdapter provideAdapter(List<Exhibition> list) {
    return Preconditions.checkNotNull(HomeModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
