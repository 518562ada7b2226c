/*
 * Declares the activity-scoped graph for MainActivity, built on MainModule and the shared
 * AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.MainModule;
import com.e.bigworld.mvp.contract.MainContract;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance directly; build() requires both it and appComponent to have
         * been supplied beforehand.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
