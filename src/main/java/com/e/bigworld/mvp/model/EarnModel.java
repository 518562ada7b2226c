/*
 * Implements EarnContract.Model by forwarding a parameter map to LoginService.sendCode, using the
 * Retrofit service obtained from the repository manager. Gson and Application are set by field
 * injection after the constructor runs and are cleared in onDestroy. They can therefore be used
 * only between injection and destroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.EarnContract;
import com.e.bigworld.mvp.model.api.service.LoginService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EarnModel extends BaseModel implements EarnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Map<String, Object>>> sendCode(Map<String, Object> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendCode(map))
                .flatMap(new Function<Observable<BaseResponse<Map<String, Object>>>, ObservableSource<BaseResponse<Map<String, Object>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, Object>>> apply(Observable<BaseResponse<Map<String, Object>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
