/*
 * Gets the current user's id for the check-out screen by taking the app cache from a provider and
 * passing it to the module's provideUserId; a null id is rejected.
 */
package com.e.bigworld.di.module;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Integer}s that wraps calls to
 * {@link CheckOutMoneyModule#provideUserId(Cache)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutMoneyModule_ProvideUserIdFactory implements Factory<Integer> {
  private final Provider<Cache<String, Object>> cacheProvider;

  public CheckOutMoneyModule_ProvideUserIdFactory(Provider<Cache<String, Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Integer get() {
    // The cache is read on each call, since this class holds no id.
    return provideUserId(cacheProvider.get());
  }

  public static CheckOutMoneyModule_ProvideUserIdFactory create(
      Provider<Cache<String, Object>> cacheProvider) {
    return new CheckOutMoneyModule_ProvideUserIdFactory(cacheProvider);
  }

  public static Integer provideUserId(Cache<String, Object> cache) {
    // A null cached user fails inside the module at getId; only a null id is caught here, with
    // this message.
    return Preconditions.checkNotNull(CheckOutMoneyModule.provideUserId(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
