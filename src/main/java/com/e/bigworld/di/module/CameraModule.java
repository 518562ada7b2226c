/*
 * Maps CameraContract.Model to its CameraModel implementation and provides nothing else.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.CameraContract;
import com.e.bigworld.mvp.model.CameraModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CameraModule {

    @Binds
    abstract CameraContract.Model bindCameraModel(CameraModel model);
}
