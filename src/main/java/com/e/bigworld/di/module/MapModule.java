package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.MapContract;
import com.e.bigworld.mvp.model.MapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapModule {

    /**
     * Lets MapModel be injected wherever MapContract.Model is requested.
     */
    @Binds
    abstract MapContract.Model bindMapModel(MapModel model);

}
