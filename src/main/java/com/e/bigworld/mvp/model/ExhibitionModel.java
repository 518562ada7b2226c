/*
 * Implements ExhibitionContract.Model for a fragment-scoped screen. It turns paging and filter
 * arguments into a query map for ExhibitionService.getExhibitionPeopleList. Gson and Application
 * arrive by field injection after the constructor and are nulled in onDestroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.api.service.ExhibitionService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ExhibitionModel extends BaseModel implements ExhibitionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExhibitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(
            Integer exhibitionId,
            Integer roleId,
            Integer userId,
            Integer page,
            Integer size) {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("size",size);
        map.put("role",roleId);
        map.put("exhibitionId", exhibitionId);
        map.put("userId", userId);
        // The service method is invoked at once, and just plus the identity flatMap re-emits
        // whatever its Observable emits, errors included.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ExhibitionService.class).getExhibitionPeopleList(map))
                .flatMap(new Function<Observable<BaseResponse<Exhibitor>>, Observable<BaseResponse<Exhibitor>>>() {
                    @Override
                    public Observable<BaseResponse<Exhibitor>> apply(Observable<BaseResponse<Exhibitor>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
