package com.e.bigworld.di.module;

import androidx.fragment.app.Fragment;

import com.e.bigworld.app.service.MessageHandlerService;
import com.e.bigworld.mvp.contract.MainContract;
import com.e.bigworld.mvp.model.MainModel;
import com.e.bigworld.mvp.ui.fragment.HomeFragment;
import com.e.bigworld.mvp.ui.fragment.MapFragment;
import com.e.bigworld.mvp.ui.fragment.PersonalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

    /**
     * Unscoped, so every injection creates new fragments. Index order is 0, 1 and 3 HomeFragment,
     * 2 MapFragment, 4 PersonalFragment.
     */
    @Provides
    static List<Fragment> provideFrgList() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment(1));
        fragments.add(new HomeFragment(2));
        fragments.add(new MapFragment());
        fragments.add(new HomeFragment(3));
        fragments.add(new PersonalFragment());
        return fragments;
    }

    /**
     * Unscoped, so each injection gets its own MessageHandlerService.
     */
    @Provides
    static MessageHandlerService provideMessageHandlerService(){
        return new MessageHandlerService();
    }
}
