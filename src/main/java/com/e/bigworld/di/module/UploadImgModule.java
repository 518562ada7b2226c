/*
 * Binds UploadImgModel to UploadImgContract.Model and builds RxPermissions from the view's
 * activity.
 */
package com.e.bigworld.di.module;

import androidx.fragment.app.FragmentActivity;

import com.e.bigworld.mvp.contract.UploadImgContract;
import com.e.bigworld.mvp.model.UploadImgModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UploadImgModule {

    @Binds
    abstract UploadImgContract.Model bindUploadImgModel(UploadImgModel model);

    /**
     * Requires view.getActivity() to return a FragmentActivity, because the result is cast before
     * RxPermissions is constructed. Being unscoped, each injection creates a new RxPermissions.
     */
    @Provides
    static RxPermissions provideRxPermissions(UploadImgContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
