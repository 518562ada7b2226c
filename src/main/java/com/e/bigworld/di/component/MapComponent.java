/*
 * Declares the fragment-scoped graph injecting MapFragment from MapModule and the app-wide
 * AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.MapModule;
import com.e.bigworld.mvp.contract.MapContract;
import com.e.bigworld.mvp.ui.fragment.MapFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MapModule.class, dependencies = AppComponent.class)
public interface MapComponent {
    void inject(MapFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given MapContract.View becomes a binding of its own; both builder setters are
         * required before build() succeeds.
         */
        @BindsInstance
        MapComponent.Builder view(MapContract.View view);

        MapComponent.Builder appComponent(AppComponent appComponent);

        MapComponent build();
    }
}
