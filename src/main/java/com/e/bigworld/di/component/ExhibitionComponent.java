/*
 * Declares the fragment-scoped graph that injects ExhibitionFragment, combining ExhibitionModule
 * bindings with those exposed by AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.ExhibitionModule;
import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.ui.fragment.ExhibitionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ExhibitionModule.class, dependencies = AppComponent.class)
public interface ExhibitionComponent {
    void inject(ExhibitionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied ExhibitionContract.View as an instance, so modules and constructors
         * in this graph can request it; both setters must be called before build().
         */
        @BindsInstance
        ExhibitionComponent.Builder view(ExhibitionContract.View view);

        ExhibitionComponent.Builder appComponent(AppComponent appComponent);

        ExhibitionComponent build();
    }
}
