/*
 * Dagger members injector for MapFragment. injectMembers takes a presenter and a cache from their
 * providers and writes them into the fragment: the presenter through the base fragment injector,
 * the cache directly into its field.
 */
package com.e.bigworld.mvp.ui.fragment;

import com.e.bigworld.mvp.presenter.MapPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    private final Provider<MapPresenter> mPresenterProvider;
    private final Provider<Cache<String, Object>> cacheProvider;

    public MapFragment_MembersInjector(Provider<MapPresenter> mPresenterProvider, Provider<Cache<String, Object>> cacheProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<MapFragment> create(Provider<MapPresenter> mPresenterProvider, Provider<Cache<String, Object>> cacheProvider) {
        return new MapFragment_MembersInjector(mPresenterProvider, cacheProvider);
    }

    @Override
    public void injectMembers(MapFragment instance) {
        // Presenter first, then cache. Each provider's get() is called once per injection.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * Writes the package-visible cache field directly, so this class must stay in the fragment's
     * package.
     */
    public static void injectCache(MapFragment instance, Cache<String, Object> cache) {
        instance.cache = cache;
    }
}
