/*
 * Pairs a view exposing a Context with a model that fetches one page of BusinessMan results as an
 * Observable.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 常驻商家
 */
public interface BusinessManContract {
    interface View extends IView {

        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * The filters come before the paging values; all five are boxed Integers, so any may be
         * null.
         */
        Observable<BaseResponse<BusinessMan>> getBusinessManList(Integer exhibitionId,Integer roleId,Integer userId,Integer page,Integer size);
    }
}
