/*
 * Declares the activity-scoped graph for EarnMoneyActivity, built from EarnModule plus the
 * app-wide AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.EarnModule;
import com.e.bigworld.mvp.contract.EarnContract;
import com.e.bigworld.mvp.ui.activity.EarnMoneyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EarnModule.class, dependencies = AppComponent.class)
public interface EarnComponent {
    void inject(EarnMoneyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable in this graph without a module method; build()
         * fails if it or appComponent was not set.
         */
        @BindsInstance
        EarnComponent.Builder view(EarnContract.View view);

        EarnComponent.Builder appComponent(AppComponent appComponent);

        EarnComponent build();
    }
}
