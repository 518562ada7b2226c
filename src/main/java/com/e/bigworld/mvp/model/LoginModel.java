/*
 * Implements LoginContract.Model with four request methods. Each one obtains a Retrofit service
 * from the repository manager, calls one service method, and returns that method's Observable
 * through Observable.just and an identity flatMap. test uses TestService, while wechartLogin,
 * login and sendCode use LoginService and pass their maps through unchanged. Gson and Application
 * are set by field injection after construction and nulled in onDestroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.model.api.service.LoginService;
import com.e.bigworld.mvp.model.api.service.TestService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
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
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<User>> test() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(TestService.class).test())
                .flatMap(new Function<Observable<BaseResponse<User>>, ObservableSource<BaseResponse<User>>>() {
                    @Override
                    public ObservableSource<BaseResponse<User>> apply(Observable<BaseResponse<User>> userObservable) throws Exception {
                        return userObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> wechartLogin(Map<String, String> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService.class)
                .wechartLogin(map))
                .flatMap(new Function<Observable<BaseResponse<Map<String, String>>>, ObservableSource<BaseResponse<Map<String, String>>>>() {

                    @Override
                    public ObservableSource<BaseResponse<Map<String, String>>> apply(
                            Observable<BaseResponse<Map<String, String>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }


    @Override
    public Observable<BaseResponse<Map<String, Object>>> login(Map<String, Object> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(map))
                .flatMap(new Function<Observable<BaseResponse<Map<String, Object>>>, ObservableSource<BaseResponse<Map<String, Object>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, Object>>> apply(Observable<BaseResponse<Map<String, Object>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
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
}
