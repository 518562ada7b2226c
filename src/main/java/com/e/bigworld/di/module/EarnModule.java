package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.EarnContract;
import com.e.bigworld.mvp.model.EarnModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets EarnModel be injected wherever EarnContract.Model is requested.
 */
@Module
public abstract class EarnModule {

    @Binds
    abstract EarnContract.Model bindEarnModel(EarnModel model);

}
