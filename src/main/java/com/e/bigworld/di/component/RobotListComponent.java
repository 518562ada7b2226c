/*
 * Declares the activity-scoped graph injecting RobotListActivity from RobotListModule and the
 * shared AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.RobotListModule;
import com.e.bigworld.mvp.contract.RobotListContract;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RobotListModule.class, dependencies = AppComponent.class)
public interface RobotListComponent {
    void inject(RobotListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view instance into this graph; both it and appComponent must be set
         * before build() succeeds.
         */
        @BindsInstance
        RobotListComponent.Builder view(RobotListContract.View view);

        RobotListComponent.Builder appComponent(AppComponent appComponent);

        RobotListComponent build();
    }
}
