package com.e.bigworld.mvp.contract;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SetNickNameContract {
    interface View extends IView {

        void setNickName(String nickName);
    }

    interface Model extends IModel {
        /**
         * Unlike BindPhoneContract's map version, this takes the user id and the new nickname.
         */
        Observable<BaseResponse> updateUserInfo(Integer userId,String nickName);
    }
}
