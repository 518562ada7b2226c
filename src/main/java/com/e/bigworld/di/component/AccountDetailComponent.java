/*
 * Declares the activity-scoped Dagger graph that fills an AccountDetailActivity, installing
 * AccountDetailModule on top of the framework AppComponent. Its Builder needs the screen's View
 * and the AppComponent before build(), and the View becomes an instance other bindings can
 * request.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.AccountDetailModule;
import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.ui.activity.AccountDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountDetailModule.class, dependencies = AppComponent.class)
public interface AccountDetailComponent {
    void inject(AccountDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AccountDetailComponent.Builder view(AccountDetailContract.View view);

        AccountDetailComponent.Builder appComponent(AppComponent appComponent);

        AccountDetailComponent build();
    }
}
