/*
 * Builds the account detail adapter on demand: get() pulls the bill list from its provider and
 * hands it to the module's provideAdapter, rejecting a null result.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.Adapter}s that wraps calls to
 * {@link AccountDetailModule#provideAdapter(List)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailModule_ProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
  // Queried on every get(); any caching of the list comes from the provider passed in, since this
  // class stores nothing else.
  private final Provider<List<Bill>> listProvider;

  public AccountDetailModule_ProvideAdapterFactory(Provider<List<Bill>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideAdapter(listProvider.get());
  }

  public static AccountDetailModule_ProvideAdapterFactory create(
      Provider<List<Bill>> listProvider) {
    return new AccountDetailModule_ProvideAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideAdapter(List<Bill> list) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(AccountDetailModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
