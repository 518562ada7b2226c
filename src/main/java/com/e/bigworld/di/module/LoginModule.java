package com.e.bigworld.di.module;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.e.bigworld.app.utils.DialoProvide;
import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.model.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginModule {


    /**
     * Uses the Application context so the API object holds no Activity. The final true turns on
     * the SDK's signature check.
     */
    @Provides
    static IWXAPI provideIWXAPI(Application application) {
        return WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true);
    }
    /**
     * Throws ClassCastException unless getActivity() returns a FragmentActivity.
     */
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    /**
     * Unscoped, so getLoadingDialog() runs on every injection.
     */
    @Provides
    static Dialog provideDialog(){return DialoProvide.getLoadingDialog();}

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
