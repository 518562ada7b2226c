package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for {@link List}s that wraps calls to
 * {@link AccountDetailModule#provideList()},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailModule_ProvideListFactory implements Factory<List<Bill>> {
  // The factory holds no state, so one shared instance serves every caller.
  private static final AccountDetailModule_ProvideListFactory INSTANCE = new AccountDetailModule_ProvideListFactory();

  @Override
  public List<Bill> get() {
    // Returns a new empty ArrayList on each call. Sharing comes only from the @ActivityScope on
    // the module method.
    return provideList();
  }

  public static AccountDetailModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Bill> provideList() {
    return Preconditions.checkNotNull(AccountDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
