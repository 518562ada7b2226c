/*
 * Sends a private nickname change for a user as an RxJava Observable. It puts userId and
 * privateNickname into a parameter map and passes the map to the UserService from the repository
 * manager. Gson and Application are field-injected after construction and set to null in
 * onDestroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SetNickNameModel extends BaseModel implements SetNickNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateUserInfo(Integer userId, String privateNickname) {
        // Both values are stored as given, with no check for a null id or an empty nickname.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("privateNickname", privateNickname);
        // The identity flatMap flattens the Observable that just wraps, so callers subscribe
        // directly to the service's response stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).
                updateUserInfo(params)).flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
