/*
 * Pairs a view exposing a Context with a model that loads one page of Exhibition results as an
 * Observable.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 选择展会
 */
public interface ChoiceExhibitionContract {
    interface View extends IView {

        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * Both paging values are boxed Integers, so either may be null.
         */
        Observable<BaseResponse<Exhibition>> getExhibitionList(Integer page,Integer pageSize);
    }
}
