package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeContract {
    interface View extends IView {
        void finishLoadMoreWithNoMoreData();
        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * Same name as ChoiceExhibitionContract's call but with the home tab's type first; they are
         * separate declarations.
         */
        Observable<BaseResponse<Exhibition>> getExhibitionList(Integer type, Integer page, Integer size);
    }
}
