/*
 * Creates a layout manager for the account detail screen by fetching the view from a provider and
 * passing it to the module method, which uses the view's context; a null return is turned into an
 * exception.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.AccountDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.LayoutManager}s that wraps calls to
 * {@link AccountDetailModule#provideLayoutManager(AccountDetailContract.View)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AccountDetailContract.View> viewProvider;

  public AccountDetailModule_ProvideLayoutManagerFactory(
      Provider<AccountDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched anew on each call and nothing is cached, so every get() yields a new
    // LayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static AccountDetailModule_ProvideLayoutManagerFactory create(
      Provider<AccountDetailContract.View> viewProvider) {
    return new AccountDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(AccountDetailContract.View view) {
    // Callable directly when the view is already at hand, and it still enforces the non-null rule.
    return Preconditions.checkNotNull(AccountDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
