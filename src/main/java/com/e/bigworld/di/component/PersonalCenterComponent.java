/*
 * Declares the activity-scoped graph injecting PersonalCenterActivity from PersonalCenterModule
 * and the app-wide AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.PersonalCenterModule;
import com.e.bigworld.mvp.contract.PersonalCenterContract;
import com.e.bigworld.mvp.ui.activity.PersonalCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonalCenterModule.class, dependencies = AppComponent.class)
public interface PersonalCenterComponent {
    void inject(PersonalCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph as an instance binding, so anything here requesting
         * PersonalCenterContract.View gets it; build() requires this and appComponent.
         */
        @BindsInstance
        PersonalCenterComponent.Builder view(PersonalCenterContract.View view);

        PersonalCenterComponent.Builder appComponent(AppComponent appComponent);

        PersonalCenterComponent build();
    }
}
