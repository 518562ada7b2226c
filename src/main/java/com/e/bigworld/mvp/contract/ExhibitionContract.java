/*
 * Pairs a view exposing a Context with a model that fetches one page of Exhibitor results for an
 * exhibition, filtered by role and user, as an Observable.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展会内人气人员...
 */
public interface ExhibitionContract {
    interface View extends IView {

        /**
         * This is the view's only method beyond IView, and it gives callers a Context.
         */
        Context getCtx();
    }

    interface Model extends IModel {

        /**
         * Here exhibitionId, roleId and userId come before paging, as in BusinessManContract.
         */
        Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(Integer exhibitionId,Integer roleId, Integer userId, Integer page, Integer size);
    }
}
