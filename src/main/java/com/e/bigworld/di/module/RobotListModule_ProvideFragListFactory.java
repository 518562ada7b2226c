/*
 * Hands out the three-fragment list from RobotListModule.provideFragList through one shared
 * stateless factory. Every get builds a fresh list with new fragment instances, so any reuse of a
 * list must come from outside this class.
 */
package com.e.bigworld.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class RobotListModule_ProvideFragListFactory implements Factory<ArrayList<Fragment>> {
  private static final RobotListModule_ProvideFragListFactory INSTANCE = new RobotListModule_ProvideFragListFactory();

  @Override
  public ArrayList<Fragment> get() {
    return provideFragList();
  }

  /**
   * Returns the same INSTANCE on every call, since the factory holds no state.
   */
  public static RobotListModule_ProvideFragListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<Fragment> provideFragList() {
    return Preconditions.checkNotNull(RobotListModule.provideFragList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
