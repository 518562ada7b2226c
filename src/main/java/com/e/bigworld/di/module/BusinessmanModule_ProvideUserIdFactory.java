/*
 * Yields the current user's id by fetching the app cache from a provider and passing it to the
 * module's provideUserId, rejecting a null id.
 */
package com.e.bigworld.di.module;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Integer}s that wraps calls to
 * {@link BusinessmanModule#provideUserId(Cache)},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessmanModule_ProvideUserIdFactory implements Factory<Integer> {
  private final Provider<Cache<String, Object>> cacheProvider;

  public BusinessmanModule_ProvideUserIdFactory(Provider<Cache<String, Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Integer get() {
    // Reads the cache on every call, because this class stores no id itself.
    return provideUserId(cacheProvider.get());
  }

  public static BusinessmanModule_ProvideUserIdFactory create(
      Provider<Cache<String, Object>> cacheProvider) {
    return new BusinessmanModule_ProvideUserIdFactory(cacheProvider);
  }

  public static Integer provideUserId(Cache<String, Object> cache) {
    // A null cached user fails earlier, inside the module at getId; only a null id reaches this
    // check and raises NullPointerException with this message.
    return Preconditions.checkNotNull(BusinessmanModule.provideUserId(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
