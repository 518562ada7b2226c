/*
 * Maps BindPhoneContract.Model to the BindPhoneModel implementation and provides nothing else.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.e.bigworld.mvp.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {

    @Binds
    abstract BindPhoneContract.Model bindBindPhoneModel(BindPhoneModel model);
}
