/*
 * Binds PayModel as the object injected for every request of PayContract.Model.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.PayContract;
import com.e.bigworld.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {

    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);

}
