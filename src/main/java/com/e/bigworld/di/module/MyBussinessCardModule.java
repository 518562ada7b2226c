/*
 * Binds MyBussinessCardModel as the implementation handed out wherever
 * MyBussinessCardContract.Model is injected; no instance is built here.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.e.bigworld.mvp.model.MyBussinessCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyBussinessCardModule {

    @Binds
    abstract MyBussinessCardContract.Model bindMyBussinessCardModel(MyBussinessCardModel model);

}
