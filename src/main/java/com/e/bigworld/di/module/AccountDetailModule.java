/*
 * Binds the account detail screen's model to its contract and supplies a linear layout manager
 * built from the view's context, plus one bill list that the adapter shares.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.model.AccountDetailModel;
import com.e.bigworld.mvp.model.entity.Bill;
import com.e.bigworld.mvp.ui.adapter.AccountAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AccountDetailModule {

    @Binds
    abstract AccountDetailContract.Model bindAccountDetailModel(AccountDetailModel model);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(AccountDetailContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

    @ActivityScope
    @Provides
    static List<Bill> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<Bill> list){
        return new AccountAdapter(list);
    }
}
