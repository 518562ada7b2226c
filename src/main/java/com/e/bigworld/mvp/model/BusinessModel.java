/*
 * Fetches one page of the business-man list for an exhibition through ExhibitionService, taken
 * from the repository manager given to the constructor. The five arguments are packed into a
 * request map, and the service's response Observable is returned flattened. onDestroy drops the
 * injected Gson and Application references.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.api.service.ExhibitionService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class BusinessModel extends BaseModel implements BusinessManContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BusinessMan>> getBusinessManList(Integer exhibitionId, Integer roleId, Integer userId, Integer page, Integer size) {

        // Keys are fixed strings, and roleId is stored under "role". For example, arguments (3, 2,
        // 7, 1, 20) give {page=1, size=20, role=2, exhibitionId=3, userId=7}. HashMap keeps null
        // arguments as null values.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("role", roleId);
        map.put("exhibitionId", exhibitionId);
        map.put("userId", userId);

        // The service method runs immediately inside Observable.just. The identity flatMap
        // forwards the inner stream's items and error only after subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ExhibitionService.class)
                .getBusinessManList(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
