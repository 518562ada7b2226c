/*
 * Produces a layout manager for the business-man screen: get() takes the view from its provider
 * and calls the module method, which wraps the view's context in a LinearLayoutManager, then fails
 * fast if that returns null.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.BusinessManContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.LayoutManager}s that wraps calls to
 * {@link BusinessmanModule#provideLayoutManager(BusinessManContract.View)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessmanModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  // Supplies the view each time get() runs; this class keeps no other state.
  private final Provider<BusinessManContract.View> viewProvider;

  public BusinessmanModule_ProvideLayoutManagerFactory(
      Provider<BusinessManContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static BusinessmanModule_ProvideLayoutManagerFactory create(
      Provider<BusinessManContract.View> viewProvider) {
    // Each call returns a distinct factory bound to the given provider.
    return new BusinessmanModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BusinessManContract.View view) {
    // Throws NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(BusinessmanModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
