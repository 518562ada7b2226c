/*
 * Declares the activity-scoped Dagger graph for BindPhoneActivity, built from BindPhoneModule plus
 * the framework AppComponent. build() needs both builder inputs: the screen's View, which is bound
 * as an injectable instance, and the AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.BindPhoneModule;
import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.e.bigworld.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BindPhoneComponent.Builder view(BindPhoneContract.View view);

        BindPhoneComponent.Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
