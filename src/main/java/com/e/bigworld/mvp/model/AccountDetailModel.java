/*
 * Activity-scoped model that fetches a user's paged Bill list through BillService, which it gets
 * from the repository manager passed to the constructor. Gson and Application are field-injected
 * and released in onDestroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.model.api.service.BillService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Bill;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AccountDetailModel extends BaseModel implements AccountDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so the torn-down model keeps no
        // reference to the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Bill>> getBusinessDetailList(Integer userId, Integer page, Integer size) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map.put("size", size);
        // The service method runs at once, when this method is called. Its Observable is then
        // wrapped by just and flattened by flatMap, so subscribers get exactly the items and
        // errors that Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(BillService.class)
                .getBusinessDetailList(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
