/*
 * Loads one page of check-out money records for a user through CheckOutService, obtained from the
 * repository manager given at construction. The three arguments become a request map, and the
 * service's Observable is returned flattened. onDestroy clears the injected Gson and Application
 * references.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.api.service.CheckOutService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CheckOutMoneyModel extends BaseModel implements CheckOutMoneyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckOutMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CheckOutMoney>> getCheckOutMoneyList(Integer userId, Integer page, Integer size) {
        // For example, userId 7, page 1 and size 20 yield {page=1, size=20, userId=7}. A null
        // argument is kept as a null map value.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("userId", userId);

        // getCheckOutMoneyList on the service runs at once inside Observable.just. The identity
        // flatMap relays its items and error once the caller subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CheckOutService.class)
                .getCheckOutMoneyList(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown both fields are set to null, so any later read of them on
        // this object gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
