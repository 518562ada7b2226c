package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.ExhibitionModel;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.adapter.ExhibitorAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.cache.Cache;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExhibitionModule {

    @Binds
    abstract ExhibitionContract.Model bindExhibitionModel(ExhibitionModel model);

    /**
     * Reads the User stored under this key. If the entry is absent, user is null and getId()
     * throws. Because it is fragment-scoped, the cache is read once per component.
     */
    @FragmentScope
    @Provides
    static Integer provideUserId(Cache<String, Object> cache) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        return user.getId();
    }

    /**
     * Scoped so the adapter and anything else injecting this list share one instance.
     */
    @FragmentScope
    @Provides
    static List<Exhibitor> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<Exhibitor> list) {
        return new ExhibitorAdapter(list);
    }

    /**
     * Unscoped, so each injection builds a new LayoutManager, because a LayoutManager can serve
     * only one RecyclerView.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ExhibitionContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

}
