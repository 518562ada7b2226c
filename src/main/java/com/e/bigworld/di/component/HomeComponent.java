/*
 * Declares the fragment-scoped injection graph for HomeFragment, drawing on HomeModule and the
 * app-wide AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.HomeModule;
import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given HomeContract.View itself a binding; skipping this or appComponent makes
         * build() throw.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
