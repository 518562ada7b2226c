/*
 * Pairs a view exposing a Context with a model that fetches one page of Robot results for an
 * exhibition as an Observable.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Robot;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 智能服务
 */
public interface RobotContract {
    interface View extends IView {

        /**
         * This is the view's only method beyond IView, and it gives callers a Context.
         */
        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * exhibitionId comes before the paging values here, as in BusinessManContract.
         */
        Observable<BaseResponse<Robot>> getExhibitionRobotList(Integer exhibitionId,Integer page,Integer pageSize);
    }
}
