/*
 * Supplies a confirm dialog from DialoProvide and binds VideoContract.Model to VideoModel.
 */
package com.e.bigworld.di.module;

import android.app.Dialog;

import com.e.bigworld.app.utils.DialoProvide;
import com.e.bigworld.mvp.contract.VideoContract;
import com.e.bigworld.mvp.model.VideoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CallinComeModule {

    @Provides
    static Dialog provideDialog(){

        // Unscoped, so this is called again for each injection of Dialog.
        return DialoProvide.getConfirmDialog();
    }

    @Binds
    abstract VideoContract.Model bindVideoModel(VideoModel model);
}
