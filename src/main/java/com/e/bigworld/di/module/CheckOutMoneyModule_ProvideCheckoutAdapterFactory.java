/*
 * Builds the check-out adapter: get() takes the list from its provider and passes it to the
 * module's provideCheckoutAdapter, which wraps it in a CheckOutMoneyAdapter; a null result raises
 * an exception.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.CheckOutMoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.Adapter}s that wraps calls to
 * {@link CheckOutMoneyModule#provideCheckoutAdapter(List)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutMoneyModule_ProvideCheckoutAdapterFactory implements Factory<RecyclerView.Adapter> {
  // Asked on every get(); whether the same list comes back depends on that provider, since this
  // class caches nothing.
  private final Provider<List<CheckOutMoney>> listProvider;

  public CheckOutMoneyModule_ProvideCheckoutAdapterFactory(
      Provider<List<CheckOutMoney>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideCheckoutAdapter(listProvider.get());
  }

  public static CheckOutMoneyModule_ProvideCheckoutAdapterFactory create(
      Provider<List<CheckOutMoney>> listProvider) {
    // Returns a new factory on each call, bound to the given provider.
    return new CheckOutMoneyModule_ProvideCheckoutAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideCheckoutAdapter(List<CheckOutMoney> list) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(CheckOutMoneyModule.provideCheckoutAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
