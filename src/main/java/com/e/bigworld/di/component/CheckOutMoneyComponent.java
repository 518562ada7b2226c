/*
 * Declares a Dagger graph, annotated with FragmentScope, that injects CheckOutMoneyActivity using
 * CheckOutMoneyModule and the framework AppComponent. The builder binds the
 * CheckOutMoneyContract.View as an instance, and both it and the AppComponent must be supplied
 * before build().
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.CheckOutMoneyModule;
import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.ui.activity.CheckOutMoneyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CheckOutMoneyModule.class, dependencies = AppComponent.class)
public interface CheckOutMoneyComponent {
    void inject(CheckOutMoneyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CheckOutMoneyComponent.Builder view(CheckOutMoneyContract.View view);

        CheckOutMoneyComponent.Builder appComponent(AppComponent appComponent);

        CheckOutMoneyComponent build();
    }
}
