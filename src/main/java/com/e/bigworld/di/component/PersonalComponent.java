/*
 * Declares the fragment-scoped graph for PersonalFragment, drawing bindings from PersonalModule
 * and the shared AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.PersonalModule;
import com.e.bigworld.mvp.contract.PersonalContract;
import com.e.bigworld.mvp.ui.fragment.PersonalFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    void inject(PersonalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed PersonalContract.View directly; build() needs both this and
         * appComponent supplied first.
         */
        @BindsInstance
        PersonalComponent.Builder view(PersonalContract.View view);

        PersonalComponent.Builder appComponent(AppComponent appComponent);

        PersonalComponent build();
    }
}
