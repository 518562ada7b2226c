package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Bill;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 账户明细
 */
public interface AccountDetailContract {
    /**
     * The user id and paging are boxed Integers, so any of them may be passed as null.
     */
    interface View extends IView {

        Context getCtx();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Bill>> getBusinessDetailList(Integer userId,Integer page,Integer size);
    }
}
