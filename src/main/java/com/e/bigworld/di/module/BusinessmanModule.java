/*
 * Wires the business-man list fragment: it binds the contract model to BusinessModel and supplies
 * a linear layout manager from the view's context. It also provides a fragment-scoped list shared
 * with the adapter, and the current user's id read from the app cache.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.BusinessModel;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.adapter.BusinessManAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.cache.Cache;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class BusinessmanModule {

    @Binds
    abstract BusinessManContract.Model bindBusinessModel(BusinessModel model);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(BusinessManContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

    @FragmentScope
    @Provides
    static List<BusinessMan> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<BusinessMan> list) {
        // Both list and adapter are fragment-scoped, so the adapter holds the same list instance
        // other consumers in this component get.
        return new BusinessManAdapter(list);
    }

    @FragmentScope
    @Provides
    static Integer provideUserId(Cache<String, Object> cache) {
        // Read once per fragment component and then reused; a null entry makes getId throw
        // NullPointerException, and a non-User value makes the cast throw ClassCastException.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        return user.getId();
    }

}
