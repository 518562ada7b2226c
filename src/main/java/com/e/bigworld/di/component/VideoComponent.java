/*
 * Dagger component that builds VideoModule's bindings in activity scope on top of AppComponent and
 * injects them into a VideoActivity.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.VideoModule;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.ui.activity.VideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoModule.class, dependencies = AppComponent.class)
public interface VideoComponent {
    void inject(VideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound under VideoContract.CallView rather than a View type, so dependents
         * must ask for CallView, and build() fails if it was never set.
         */
        @BindsInstance
        VideoComponent.Builder view(VideoContract.CallView view);

        VideoComponent.Builder appComponent(AppComponent appComponent);

        VideoComponent build();
    }
}
