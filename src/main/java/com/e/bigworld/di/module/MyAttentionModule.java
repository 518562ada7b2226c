package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.model.MyAttentionModel;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.adapter.ExhibitorAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.cache.Cache;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MyAttentionModule {

    @Binds
    abstract MyAttentionContract.Model bindMyAttentionModel(MyAttentionModel model);

    /**
     * Unscoped, so the cache is read on every injection. If no User is stored under this key, user
     * is null and getId() throws.
     */
    @Provides
    static Integer provideUserId(Cache<String, Object> cache) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        return user.getId();
    }

    /**
     * Activity-scoped so the adapter and other injectors share this one list.
     */
    @ActivityScope
    @Provides
    static List<Exhibitor> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<Exhibitor> list,Cache<String, Object> cache) {
        return new ExhibitorAdapter(list,true);
    }

    /**
     * Unscoped, so each injection gets a new LayoutManager for its own RecyclerView.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyAttentionContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

}
