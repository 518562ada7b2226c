/*
 * Declares a phone-binding screen's view and model; the model sends a code, logs in with bind data
 * and updates user info, each returning an Observable of a BaseResponse.
 */
package com.e.bigworld.mvp.contract;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BindPhoneContract {
    interface View extends IView {
        void calc(String text, boolean enable);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Map<String, Object>>> sendCode(Map<String, Object> phone);

        Observable<BaseResponse<Map<String, Object>>> login(Map<String, Object> bindData);

        Observable<BaseResponse> updateUserInfo(Map<String, Object> data);
    }
}
