/*
 * Makes a layout manager for the exhibition choice screen: get() fetches the view from its
 * provider and passes it to the module method, which builds a LinearLayoutManager on the view's
 * context; a null result becomes an exception.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.LayoutManager}s that wraps calls to
 * {@link ChoiceExhibitionModule#provideLayoutManager(ChoiceExhibitionContract.View)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceExhibitionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ChoiceExhibitionContract.View> viewProvider;

  public ChoiceExhibitionModule_ProvideLayoutManagerFactory(
      Provider<ChoiceExhibitionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching happens here, so each call fetches the view and yields a new LayoutManager.
    return provideLayoutManager(viewProvider.get());
  }

  public static ChoiceExhibitionModule_ProvideLayoutManagerFactory create(
      Provider<ChoiceExhibitionContract.View> viewProvider) {
    // Each call creates a separate factory around the given provider.
    return new ChoiceExhibitionModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      ChoiceExhibitionContract.View view) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(ChoiceExhibitionModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
