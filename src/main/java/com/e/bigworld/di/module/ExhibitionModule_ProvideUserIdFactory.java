package com.e.bigworld.di.module;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The cache lookup runs on each get(), not when the factory is made. The component applies the
 * fragment scope around this factory.
 */
public final class ExhibitionModule_ProvideUserIdFactory implements Factory<Integer> {
  private final Provider<Cache<String, Object>> cacheProvider;

  public ExhibitionModule_ProvideUserIdFactory(
      Provider<Cache<String, Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Integer get() {
    return provideUserId(cacheProvider.get());
  }

  public static ExhibitionModule_ProvideUserIdFactory create(
      Provider<Cache<String, Object>> cacheProvider) {
    return new ExhibitionModule_ProvideUserIdFactory(cacheProvider);
  }

  /**
   * A null id is rejected here with NullPointerException.
   */
  public static Integer provideUserId(Cache<String, Object> cache) {
    return Preconditions.checkNotNull(ExhibitionModule.provideUserId(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
