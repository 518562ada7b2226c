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
         * Same name as ExhibitionContract's call, but different parameters: paging first, then
         * userId, with no type.
         */
        Observable<BaseResponse<Exhibitor>> getExhibitionPeopleList(Integer page, Integer pageSize, Integer userId);
    }

    interface View extends IView {

        Context getCtx();
    }
}
