/*
 * Dagger component that builds UploadImgModule's bindings in activity scope on top of AppComponent
 * and injects them into an UploadImgActivity.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.UploadImgModule;
import com.e.bigworld.mvp.contract.UploadImgContract;
import com.e.bigworld.mvp.ui.activity.UploadImgActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UploadImgModule.class, dependencies = AppComponent.class)
public interface UploadImgComponent {
    void inject(UploadImgActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as UploadImgContract.View so module providers can depend on it,
         * and build() fails if it was never set.
         */
        @BindsInstance
        UploadImgComponent.Builder view(UploadImgContract.View view);

        UploadImgComponent.Builder appComponent(AppComponent appComponent);

        UploadImgComponent build();
    }
}
