package com.e.bigworld.di.module;

import androidx.fragment.app.Fragment;

import com.e.bigworld.mvp.contract.RobotListContract;
import com.e.bigworld.mvp.model.RobotListModel;
import com.e.bigworld.mvp.ui.fragment.BusinessManFragment;
import com.e.bigworld.mvp.ui.fragment.ExhibitionFragment;
import com.e.bigworld.mvp.ui.fragment.RobotFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class RobotListModule {

    /**
     * Callers that index this list get RobotFragment at 0, BusinessManFragment at 1 and
     * ExhibitionFragment at 2. Activity scope keeps one list of fragment instances per activity.
     */
    @ActivityScope
    @Provides
    static ArrayList<Fragment> provideFragList(){
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RobotFragment());
        fragments.add(new BusinessManFragment());
        fragments.add(new ExhibitionFragment());
        return fragments;
    }

    @Binds
    abstract RobotListContract.Model bindRobotListModel(RobotListModel model);

}
