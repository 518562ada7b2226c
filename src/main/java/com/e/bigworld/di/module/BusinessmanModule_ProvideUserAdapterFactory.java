/*
 * Constructs the business-man adapter: get() obtains the list from its provider and passes it to
 * the module's provideUserAdapter, which wraps it in a BusinessManAdapter; a null result is
 * rejected.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.BusinessMan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RecyclerView.Adapter}s that wraps calls to
 * {@link BusinessmanModule#provideUserAdapter(List)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessmanModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  // Any sharing of the list between the adapter and other consumers comes from this provider's
  // scoping; the factory itself caches nothing.
  private final Provider<List<BusinessMan>> listProvider;

  public BusinessmanModule_ProvideUserAdapterFactory(
      Provider<List<BusinessMan>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }

  public static BusinessmanModule_ProvideUserAdapterFactory create(
      Provider<List<BusinessMan>> listProvider) {
    return new BusinessmanModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<BusinessMan> list) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(BusinessmanModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
