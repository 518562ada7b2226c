package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.CheckOutMoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for {@link List}s that wraps calls to
 * {@link CheckOutMoneyModule#provideCheckoutList()},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutMoneyModule_ProvideCheckoutListFactory implements Factory<List<CheckOutMoney>> {
  // Stateless, so a single instance is shared by every create() caller.
  private static final CheckOutMoneyModule_ProvideCheckoutListFactory INSTANCE = new CheckOutMoneyModule_ProvideCheckoutListFactory();

  @Override
  public List<CheckOutMoney> get() {
    // Creates a new empty list on each call. Sharing comes only from @FragmentScope on the module
    // method.
    return provideCheckoutList();
  }

  public static CheckOutMoneyModule_ProvideCheckoutListFactory create() {
    return INSTANCE;
  }

  public static List<CheckOutMoney> provideCheckoutList() {
    return Preconditions.checkNotNull(CheckOutMoneyModule.provideCheckoutList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
