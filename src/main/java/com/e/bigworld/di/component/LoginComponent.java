/*
 * Declares the activity-scoped graph that fills LoginActivity's injected fields from LoginModule
 * and AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.LoginModule;
import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as-is, so objects in this graph that ask for
         * LoginContract.View get this exact object; build() needs it set.
         */
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
