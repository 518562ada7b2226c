/*
 * Model side of the MyBussinessCardContract screen: built with the repository manager, then Dagger
 * sets the Gson and Application fields. It declares no data methods of its own, only construction
 * and teardown.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyBussinessCardModel extends BaseModel implements MyBussinessCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyBussinessCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so that the destroyed model no longer holds either
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
