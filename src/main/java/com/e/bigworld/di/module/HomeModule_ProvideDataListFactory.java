package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideDataListFactory implements Factory<List<Exhibition>> {
  /**
   * Holds no state, so create() always returns the single shared instance.
   */
  private static final HomeModule_ProvideDataListFactory INSTANCE = new HomeModule_ProvideDataListFactory();

  @Override
  public List<Exhibition> get() {
    return provideDataList();
  }

  public static HomeModule_ProvideDataListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new empty list. Only scoping makes it shared.
   */
  public static List<Exhibition> provideDataList() {
    return Preconditions.checkNotNull(HomeModule.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
