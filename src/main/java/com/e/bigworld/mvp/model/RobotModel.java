/*
 * Fetches one page of robots for an exhibition as an RxJava Observable by building a query map and
 * passing it to the ExhibitionService that the repository manager supplies. Gson and Application
 * are set by field injection after the constructor runs. onDestroy nulls both fields, so neither
 * may be read after the model is destroyed.
 */
package com.e.bigworld.mvp.model;

import android.app.Application;

import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.api.service.ExhibitionService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Robot;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RobotModel extends BaseModel implements RobotContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RobotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Robot>> getExhibitionRobotList(Integer exhibitionId,
                                                                  Integer pageNum, Integer pageSize) {
        // The page, size and exhibitionId keys take the arguments unchanged, and a null argument
        // becomes a null map value.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("exhibitionId", exhibitionId);
        // Observable.just wraps the service's Observable, and the identity flatMap unwraps it, so
        // subscribers get the service's responses directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ExhibitionService.class).
                getExhibitionRobotList(params)).flatMap(baseResponse->baseResponse);
    }
}
