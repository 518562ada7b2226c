package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.BusinessMan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for {@link List}s that wraps calls to
 * {@link BusinessmanModule#provideUserList()},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessmanModule_ProvideUserListFactory implements Factory<List<BusinessMan>> {
  // Stateless factory, so a single shared instance is handed out by create().
  private static final BusinessmanModule_ProvideUserListFactory INSTANCE = new BusinessmanModule_ProvideUserListFactory();

  @Override
  public List<BusinessMan> get() {
    // Returns a new empty list on each call. A single shared list exists only through the fragment
    // scope.
    return provideUserList();
  }

  public static BusinessmanModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<BusinessMan> provideUserList() {
    return Preconditions.checkNotNull(BusinessmanModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
