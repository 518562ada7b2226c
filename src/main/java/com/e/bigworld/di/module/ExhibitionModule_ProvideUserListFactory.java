package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExhibitionModule_ProvideUserListFactory implements Factory<List<Exhibitor>> {
  /**
   * Holds no state, so one shared instance serves every create() call.
   */
  private static final ExhibitionModule_ProvideUserListFactory INSTANCE = new ExhibitionModule_ProvideUserListFactory();

  @Override
  public List<Exhibitor> get() {
    return provideUserList();
  }

  public static ExhibitionModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a new empty list on each call. Only the scope makes it shared.
   */
  public static List<Exhibitor> provideUserList() {
    return Preconditions.checkNotNull(ExhibitionModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
