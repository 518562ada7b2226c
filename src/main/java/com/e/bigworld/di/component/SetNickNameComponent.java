/*
 * Dagger component that builds SetNickNameModule's bindings in activity scope on top of
 * AppComponent and injects them into a SetNickNameActivity.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.SetNickNameModule;
import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.ui.activity.SetNickNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SetNickNameModule.class, dependencies = AppComponent.class)
public interface SetNickNameComponent {
    void inject(SetNickNameActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as SetNickNameContract.View so module providers can depend on it,
         * and build() fails if it was never set.
         */
        @BindsInstance
        SetNickNameComponent.Builder view(SetNickNameContract.View view);

        SetNickNameComponent.Builder appComponent(AppComponent appComponent);

        SetNickNameComponent build();
    }
}
