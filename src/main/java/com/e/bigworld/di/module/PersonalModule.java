/*
 * Binds PersonalContract.Model to PersonalModel and supplies a WeChat IWXAPI built from the
 * Application.
 */
package com.e.bigworld.di.module;

import android.app.Application;

import com.e.bigworld.mvp.contract.PersonalContract;
import com.e.bigworld.mvp.model.PersonalModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonalModule {

    /**
     * Fragment scope reuses one IWXAPI within a fragment component instead of creating one on each
     * injection.
     */
    @FragmentScope
    @Provides
    static IWXAPI provideIWXAPI(Application application){
        return WXAPIFactory.createWXAPI(application,"YOUR_WECHAT_APP_ID",true);
    }

    @Binds
    abstract PersonalContract.Model bindPersonalModel(PersonalModel model);

}
