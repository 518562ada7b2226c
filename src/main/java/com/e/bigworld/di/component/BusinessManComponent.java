/*
 * Declares the fragment-scoped Dagger graph that injects a BusinessManFragment using
 * BusinessmanModule and the framework AppComponent. The builder binds the fragment's
 * BusinessManContract.View as an instance, and build() needs that view and the AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.BusinessmanModule;
import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.ui.fragment.BusinessManFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BusinessmanModule.class, dependencies = AppComponent.class)
public interface BusinessManComponent {
    void inject(BusinessManFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusinessManComponent.Builder view(BusinessManContract.View view);

        BusinessManComponent.Builder appComponent(AppComponent appComponent);

        BusinessManComponent build();
    }
}
