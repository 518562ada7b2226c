/*
 * Turns the check-out view into a layout manager: get() fetches the view from its provider and
 * calls the module method, which builds a LinearLayoutManager on the view's context, refusing a
 * null result.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.CheckOutMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.LayoutManager}s that wraps calls to
 * {@link CheckOutMoneyModule#provideLayoutManager(CheckOutMoneyContract.View)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutMoneyModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CheckOutMoneyContract.View> viewProvider;

  public CheckOutMoneyModule_ProvideLayoutManagerFactory(
      Provider<CheckOutMoneyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached, so each call fetches the view again and returns a new LayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static CheckOutMoneyModule_ProvideLayoutManagerFactory create(
      Provider<CheckOutMoneyContract.View> viewProvider) {
    // Returns a distinct factory bound to this provider on every call.
    return new CheckOutMoneyModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CheckOutMoneyContract.View view) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(CheckOutMoneyModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
