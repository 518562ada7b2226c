/*
 * Fragment-scoped model that requests a paged Exhibition list through ExhibitionService, reached
 * through the repository manager given to the constructor. The three arguments go into a parameter
 * map keyed type, page and size, while Gson and Application are field-injected and nulled in
 * onDestroy.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.model.api.service.ExhibitionService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * HomePresenter passes (type, page, size): the home tab's type comes first, the paging after
     * it.
     */
    @Override
    public Observable<BaseResponse<Exhibition>> getExhibitionList(Integer type, Integer page, Integer size) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("size", size);
        // obtainRetrofitService and getExhibitionList run immediately, and just followed by
        // flatMap unwraps the returned Observable. The result therefore emits and errors exactly
        // as the service Observable does.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ExhibitionService.class)
                .getExhibitionList(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
