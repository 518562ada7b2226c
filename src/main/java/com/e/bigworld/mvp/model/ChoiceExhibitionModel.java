/*
 * Requests one page of exhibitions through ExhibitionService, taken from the repository manager
 * given to the constructor. The page and size arguments go into a request map, and the service's
 * response Observable is returned flattened. onDestroy clears the injected Gson and Application
 * references.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.api.service.ExhibitionService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChoiceExhibitionModel extends BaseModel implements ChoiceExhibitionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChoiceExhibitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Both fields are nulled after the superclass teardown, so a later read of them on this
        // object gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Exhibition>> getExhibitionList(Integer page, Integer size) {

        // For example, page 2 and size 10 produce {page=2, size=10}. A null argument is stored as
        // a null map value.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);

        // The service's getExhibitionList runs when this method is called, because Observable.just
        // evaluates its argument eagerly. The identity flatMap passes on the inner stream's items
        // and error after subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ExhibitionService.class)
                .getExhibitionList(map))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }
}
