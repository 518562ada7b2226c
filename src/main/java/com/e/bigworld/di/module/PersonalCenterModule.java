/*
 * Maps requests for PersonalCenterContract.Model to PersonalCenterModel, so consumers depend on
 * the contract type rather than the class.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.PersonalCenterContract;
import com.e.bigworld.mvp.model.PersonalCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalCenterModule {

    @Binds
    abstract PersonalCenterContract.Model bindPersonalCenterModel(PersonalCenterModel model);

}
