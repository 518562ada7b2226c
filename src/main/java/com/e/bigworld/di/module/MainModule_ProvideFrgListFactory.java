package com.e.bigworld.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Holds no state, so create() returns the single shared instance.
 */
public final class MainModule_ProvideFrgListFactory implements Factory<List<Fragment>> {
  private static final MainModule_ProvideFrgListFactory INSTANCE = new MainModule_ProvideFrgListFactory();

  @Override
  public List<Fragment> get() {
    return provideFrgList();
  }

  public static MainModule_ProvideFrgListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds a new list of five new fragments.
   */
  public static List<Fragment> provideFrgList() {
    return Preconditions.checkNotNull(MainModule.provideFrgList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
