package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Holds no state, so create() returns one shared instance.
 */
public final class MyAttentionModule_ProvideListFactory implements Factory<List<Exhibitor>> {
  private static final MyAttentionModule_ProvideListFactory INSTANCE = new MyAttentionModule_ProvideListFactory();

  @Override
  public List<Exhibitor> get() {
    return provideList();
  }

  public static MyAttentionModule_ProvideListFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a new empty list per call. The activity scope is what makes it shared.
   */
  public static List<Exhibitor> provideList() {
    return Preconditions.checkNotNull(MyAttentionModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
