/*
 * Supplies the user id Integer by pulling a Cache from the held provider on each get and passing
 * it to MyAttentionModule.provideUserId. A null result is rejected with a NullPointerException
 * carrying the fixed message.
 */
package com.e.bigworld.di.module;

import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_ProvideUserIdFactory implements Factory<Integer> {
  private final Provider<Cache<String, Object>> cacheProvider;

  public MyAttentionModule_ProvideUserIdFactory(Provider<Cache<String, Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Integer get() {
    // Each call asks the provider for a cache again, so no id is stored between calls.
    return provideUserId(cacheProvider.get());
  }

  public static MyAttentionModule_ProvideUserIdFactory create(
      Provider<Cache<String, Object>> cacheProvider) {
    return new MyAttentionModule_ProvideUserIdFactory(cacheProvider);
  }

  public static Integer provideUserId(Cache<String, Object> cache) {
    return Preconditions.checkNotNull(MyAttentionModule.provideUserId(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
