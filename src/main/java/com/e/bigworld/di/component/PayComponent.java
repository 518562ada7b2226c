/*
 * Declares the activity-scoped graph for PayActivity, built from PayModule and the shared
 * AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.PayModule;
import com.e.bigworld.mvp.contract.PayContract;
import com.e.bigworld.mvp.ui.activity.PayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied PayContract.View directly into the graph; both setters must be called
         * before build() succeeds.
         */
        @BindsInstance
        PayComponent.Builder view(PayContract.View view);

        PayComponent.Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }
}
