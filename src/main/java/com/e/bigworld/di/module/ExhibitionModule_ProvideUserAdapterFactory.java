package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each get() asks listProvider for the list. If the list provider is scoped, every adapter
 * receives the same list instance.
 */
public final class ExhibitionModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<Exhibitor>> listProvider;

  public ExhibitionModule_ProvideUserAdapterFactory(Provider<List<Exhibitor>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }

  public static ExhibitionModule_ProvideUserAdapterFactory create(
      Provider<List<Exhibitor>> listProvider) {
    return new ExhibitionModule_ProvideUserAdapterFactory(listProvider);
  }

  /**
   * A null adapter from the module throws NullPointerException with the message given.
   */
  public static RecyclerView.Adapter provideUserAdapter(List<Exhibitor> list) {
    return Preconditions.checkNotNull(ExhibitionModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
