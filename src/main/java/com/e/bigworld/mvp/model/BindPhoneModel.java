/*
 * Handles the bind-phone screen's data calls: sendCode and login go to LoginService, and
 * updateUserInfo goes to UserService. Each service is taken from the repository manager passed to
 * the constructor. Each method forwards the caller's map unchanged and returns the service's
 * response stream, flattened through Observable.just. onDestroy releases the injected Gson and
 * Application references.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.e.bigworld.mvp.model.api.service.LoginService;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> sendCode(Map<String, Object> map) {
        // Observable.just evaluates its argument at once, so the service method runs when sendCode
        // is called, not when the result is subscribed. The identity flatMap then re-emits
        // whatever the inner Observable emits, including its error, once the caller subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendCode(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> login(Map<String, Object> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(Map<String, Object> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUserInfo(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public void onDestroy() {
        // The two fields are cleared after the superclass teardown, so any later read of mGson or
        // mApplication on this object gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
