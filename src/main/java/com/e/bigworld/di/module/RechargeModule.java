/*
 * Binds RechargeModel as the implementation supplied for RechargeContract.Model requests.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.RechargeContract;
import com.e.bigworld.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeModule {

    @Binds
    abstract RechargeContract.Model bindRechargeModel(RechargeModel model);

}
