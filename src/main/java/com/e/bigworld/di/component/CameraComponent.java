/*
 * Declares the activity-scoped Dagger graph for CameraActivity from CameraModule and the framework
 * AppComponent. Its builder binds the CameraContract.View instance, and build() needs both that
 * view and the AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.CameraModule;
import com.e.bigworld.mvp.contract.CameraContract;
import com.e.bigworld.mvp.ui.activity.CameraActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CameraModule.class, dependencies = AppComponent.class)
public interface CameraComponent {
    void inject(CameraActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CameraComponent.Builder view(CameraContract.View view);

        CameraComponent.Builder appComponent(AppComponent appComponent);

        CameraComponent build();
    }
}
