/*
 * Declares the activity-scoped graph that injects RechargeActivity using RechargeModule and
 * bindings from AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.RechargeModule;
import com.e.bigworld.mvp.contract.RechargeContract;
import com.e.bigworld.mvp.ui.activity.RechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeModule.class, dependencies = AppComponent.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance given here is bound as-is for this graph; both setters must be called
         * before build().
         */
        @BindsInstance
        RechargeComponent.Builder view(RechargeContract.View view);

        RechargeComponent.Builder appComponent(AppComponent appComponent);

        RechargeComponent build();
    }
}
