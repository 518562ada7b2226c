/*
 * Declares the activity-scoped Dagger graph that injects ChoiceExhibitionActivity, using
 * ChoiceExhibitionModule on top of the framework AppComponent. The builder binds the
 * ChoiceExhibitionContract.View so other bindings in the graph can request it, and build() needs
 * it and the AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.ChoiceExhibitionModule;
import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.ui.activity.ChoiceExhibitionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChoiceExhibitionModule.class, dependencies = AppComponent.class)
public interface ChoiceExhibitionComponent {
    void inject(ChoiceExhibitionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChoiceExhibitionComponent.Builder view(ChoiceExhibitionContract.View view);

        ChoiceExhibitionComponent.Builder appComponent(AppComponent appComponent);

        ChoiceExhibitionComponent build();
    }
}
