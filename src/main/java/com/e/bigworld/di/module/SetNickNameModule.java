/*
 * Binds SetNickNameContract.Model to SetNickNameModel and supplies a Dialog taken from
 * DialoProvide.getLoadingDialog.
 */
package com.e.bigworld.di.module;

import android.app.Dialog;

import com.e.bigworld.app.utils.DialoProvide;
import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.model.SetNickNameModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SetNickNameModule {

    /**
     * Unscoped, so DialoProvide.getLoadingDialog is called again for every injection of Dialog.
     */
    @Provides
    static Dialog provideDialog() {
        return DialoProvide.getLoadingDialog();
    }

    @Binds
    abstract SetNickNameContract.Model bindSetNickNameModel(SetNickNameModel model);

}
