package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 提现明细
 */
public interface CheckOutMoneyContract {
    interface View extends IView {

        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * The user id and paging values are boxed Integers, so each may be passed as null.
         */
        Observable<BaseResponse<CheckOutMoney>> getCheckOutMoneyList(Integer userId, Integer page, Integer size);
    }
}
