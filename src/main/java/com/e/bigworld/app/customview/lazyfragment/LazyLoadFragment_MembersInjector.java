/*
 * Dagger members injector for LazyLoadFragment: it holds a presenter provider and, on
 * injectMembers, fetches one presenter and stores it through the base fragment's presenter
 * injector.
 */
package com.e.bigworld.app.customview.lazyfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LazyLoadFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<LazyLoadFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public LazyLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<LazyLoadFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new LazyLoadFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(LazyLoadFragment<P> instance) {
        // A fresh get() runs for each injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
