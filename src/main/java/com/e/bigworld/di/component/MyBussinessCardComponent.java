/*
 * Declares the activity-scoped graph that injects MyBussinessCardActivity using
 * MyBussinessCardModule and the app-wide AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.MyBussinessCardModule;
import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.e.bigworld.mvp.ui.activity.MyBussinessCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyBussinessCardModule.class, dependencies = AppComponent.class)
public interface MyBussinessCardComponent {
    void inject(MyBussinessCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as an instance, so objects built in this graph receive this
         * exact view; build() requires both it and appComponent.
         */
        @BindsInstance
        MyBussinessCardComponent.Builder view(MyBussinessCardContract.View view);

        MyBussinessCardComponent.Builder appComponent(AppComponent appComponent);

        MyBussinessCardComponent build();
    }
}
