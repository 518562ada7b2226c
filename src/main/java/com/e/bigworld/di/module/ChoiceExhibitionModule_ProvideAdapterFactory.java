/*
 * Builds the HomeAdapter for the exhibition choice screen: get() pulls the exhibition list from
 * its provider and passes it to the module's provideAdapter, which constructs the adapter with a
 * second argument of true; a null result is rejected.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HomeAdapter}s that wraps calls to
 * {@link ChoiceExhibitionModule#provideAdapter(List)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceExhibitionModule_ProvideAdapterFactory implements Factory<HomeAdapter> {
  // Queried on every get(); this class caches neither the list nor the adapter.
  private final Provider<List<Exhibition>> listProvider;

  public ChoiceExhibitionModule_ProvideAdapterFactory(
      Provider<List<Exhibition>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public HomeAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static ChoiceExhibitionModule_ProvideAdapterFactory create(
      Provider<List<Exhibition>> listProvider) {
    return new ChoiceExhibitionModule_ProvideAdapterFactory(listProvider);
  }

  public static HomeAdapter provideAdapter(List<Exhibition> list) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ChoiceExhibitionModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
