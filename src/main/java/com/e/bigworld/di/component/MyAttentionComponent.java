/*
 * Declares the activity-scoped graph for MyAttentionActivity, combining MyAttentionModule with
 * bindings exposed by AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.MyAttentionModule;
import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.ui.activity.MyAttentionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAttentionModule.class, dependencies = AppComponent.class)
public interface MyAttentionComponent {
    void inject(MyAttentionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view instance, so anything in this graph that needs
         * MyAttentionContract.View receives that object; build() needs both setters called.
         */
        @BindsInstance
        MyAttentionComponent.Builder view(MyAttentionContract.View view);

        MyAttentionComponent.Builder appComponent(AppComponent appComponent);

        MyAttentionComponent build();
    }
}
