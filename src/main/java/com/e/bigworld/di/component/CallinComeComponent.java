/*
 * Declares the activity-scoped Dagger graph for CallinComeActivity, combining CallinComeModule
 * with the framework AppComponent. Unlike the other screens here, the bound view type is
 * VideoContract.BeCalledView, and the builder needs that view and the AppComponent before build().
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.CallinComeModule;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.ui.activity.CallinComeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CallinComeModule.class, dependencies = AppComponent.class)
public interface CallinComeComponent {
    void inject(CallinComeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CallinComeComponent.Builder view(VideoContract.BeCalledView view);

        CallinComeComponent.Builder appComponent(AppComponent appComponent);

        CallinComeComponent build();
    }
}
