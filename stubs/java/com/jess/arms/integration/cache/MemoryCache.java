// Stand-in for MVPArms' in-memory cache: an unbounded map kept for the life of the process, shared
// app-wide as AppComponent.extras().
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

public class MemoryCache<K, V> implements Cache<K, V> {
    private final Map<K, V> mMap = new HashMap<>();

    @Override
    public synchronized V get(K key) {
        return mMap.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return mMap.put(key, value);
    }
}
