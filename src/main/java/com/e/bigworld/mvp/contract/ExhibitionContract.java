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

        Context getCtx();
    }

    interface Model extends IModel {

        /**
         * Here positionType and exhibitionId come before paging, unlike the other list calls.
         */
        Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(Integer positionType,Integer exhibitionId, Integer page, Integer pageSize, Integer type);
    }
}
