/*
 * Wires the check-out money fragment: a linear layout manager from the view's context, a
 * fragment-scoped CheckOutMoney list shared with its adapter, the current user's id from the app
 * cache, and the model bound to its contract.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.CheckOutMoneyModel;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.adapter.CheckOutMoneyAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.cache.Cache;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CheckOutMoneyModule {

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CheckOutMoneyContract.View view) {
        return new LinearLayoutManager(view.getCtx());
    }

    @FragmentScope
    @Provides
    static List<CheckOutMoney> provideCheckoutList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideCheckoutAdapter(List<CheckOutMoney> list){
        // Both are fragment-scoped, so the adapter holds the same list instance that other
        // consumers of this list get.
        return new CheckOutMoneyAdapter(list);
    }

    @FragmentScope
    @Provides
    static Integer provideUserId(Cache<String, Object> cache) {
        // Fetched once per component; a null entry fails at getId and a non-User one fails at the
        // cast.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        return user.getId();
    }

    @Binds
    abstract CheckOutMoneyContract.Model bindCheckOutModel(CheckOutMoneyModel model);
}
