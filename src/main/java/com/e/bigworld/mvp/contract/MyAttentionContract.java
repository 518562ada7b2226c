package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyAttentionContract {
    interface Model extends IModel {
        /**
         * Same name as ExhibitionContract's call, but different parameters: userId first, then
         * paging, with no exhibition or role.
         */
        Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(Integer userId, Integer page, Integer size);
    }

    interface View extends IView {

        Context getCtx();
    }
}
