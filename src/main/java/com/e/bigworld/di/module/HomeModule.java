package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.model.HomeModel;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

    /**
     * Scoped so the adapter is built on the same list instance that others inject.
     */
    @FragmentScope
    @Provides
    static List<Exhibition> provideDataList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomeAdapter provideAdapter(List<Exhibition> list) {
        return new HomeAdapter(list,false);
    }

    /**
     * Unscoped, so each injection gets a fresh LayoutManager, since each RecyclerView needs its
     * own.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(HomeContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

}
