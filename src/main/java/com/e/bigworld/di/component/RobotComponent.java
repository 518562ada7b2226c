/*
 * Declares the fragment-scoped graph for RobotFragment, combining RobotModule with the app-wide
 * AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.RobotModule;
import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.ui.fragment.RobotFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RobotModule.class, dependencies = AppComponent.class)
public interface RobotComponent {
    void inject(RobotFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this RobotContract.View instance directly, so the graph needs no module method for
         * it; build() requires both setters.
         */
        @BindsInstance
        RobotComponent.Builder view(RobotContract.View view);

        RobotComponent.Builder appComponent(AppComponent appComponent);

        RobotComponent build();
    }
}
