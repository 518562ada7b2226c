/*
 * Declares the fragment-scoped graph for SearchFragment, drawing on SearchModule and bindings
 * exposed by AppComponent.
 */
package com.e.bigworld.di.component;

import com.e.bigworld.di.module.SearchModule;
import com.e.bigworld.mvp.contract.SearchContract;
import com.e.bigworld.mvp.ui.fragment.SearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given SearchContract.View becomes an instance binding available to anything this
         * graph creates; build() requires both setters.
         */
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
