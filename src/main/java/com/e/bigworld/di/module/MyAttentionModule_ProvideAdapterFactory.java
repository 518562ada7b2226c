package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Both providers are resolved on every get(), and their results go to the module method in the
 * same order. Whether the list is shared depends on the list provider's scope.
 */
public final class MyAttentionModule_ProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<Exhibitor>> listProvider;

  private final Provider<Cache<String, Object>> cacheProvider;

  public MyAttentionModule_ProvideAdapterFactory(Provider<List<Exhibitor>> listProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.listProvider = listProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideAdapter(listProvider.get(), cacheProvider.get());
  }

  public static MyAttentionModule_ProvideAdapterFactory create(Provider<List<Exhibitor>> listProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new MyAttentionModule_ProvideAdapterFactory(listProvider, cacheProvider);
  }

  /**
   * A null adapter from MyAttentionModule is rejected with NullPointerException and the message
   * given.
   */
  public static RecyclerView.Adapter provideAdapter(List<Exhibitor> list, Cache<String, Object> cache) {
    return Preconditions.checkNotNull(MyAttentionModule.provideAdapter(list, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
