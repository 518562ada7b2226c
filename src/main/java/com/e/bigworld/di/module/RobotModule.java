/*
 * Wires the robot list screen. The view's context feeds a LinearLayoutManager, and a
 * fragment-scoped empty Robot list is handed to the RobotAdapter, so the adapter is built over
 * that same list instance.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.RobotModel;
import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.ui.adapter.RobotAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class RobotModule {

    @Binds
    abstract RobotContract.Model bindRobotModel(RobotModel model);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(RobotContract.View view) {
        // Unscoped, so a new layout manager is created for each injection.
        return new LinearLayoutManager(view.getCtx());
    }

    /**
     * Scoping gives the adapter and any other injector in one fragment component the same list
     * object.
     */
    @FragmentScope
    @Provides
    static List<Robot> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<Robot> list) {
        return new RobotAdapter(list);
    }
}
