/*
 * Binds ChoiceExhibitionContract.Model to its model class and supplies a linear layout manager, an
 * activity-scoped list of exhibitions, and a HomeAdapter over that same list.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.ChoiceExhibitionModel;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ChoiceExhibitionModule {

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ChoiceExhibitionContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

    @ActivityScope
    @Provides
    static List<Exhibition> provideDataList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static HomeAdapter provideAdapter(List<Exhibition> list){
        // Provided as the concrete HomeAdapter rather than RecyclerView.Adapter, so injection
        // sites must ask for that type; the adapter receives true as its second argument.
        return new HomeAdapter(list,true);
    }

    @Binds
    abstract ChoiceExhibitionContract.Model bindChoiceExhibitionModel(ChoiceExhibitionModel model);
}
