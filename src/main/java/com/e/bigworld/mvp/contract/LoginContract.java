/*
 * Declares a login screen's view and model: the view supplies an RxPermissions and an Activity and
 * reports login state, while the model sends codes and logs in through bind data or through
 * wechartLogin, each returning an Observable of a BaseResponse.
 */
package com.e.bigworld.mvp.contract;

import android.app.Activity;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
        Activity getActivity();
        void loginStatus(); //登录是否成功
        void showLoginUi();
        void calc(String text, boolean enable);
    }
    interface Model extends IModel {
        Observable<BaseResponse<User>> test(); //测试
        Observable<BaseResponse<Map<String, Object>>> sendCode(Map<String, Object> phone);
        Observable<BaseResponse<Map<String, Object>>> login(Map<String, Object> bindData);
        /**
         * Unlike sendCode and login, which take and return String-to-Object maps, this call takes
         * and returns String-to-String maps.
         */
        Observable<BaseResponse<Map<String, String>>> wechartLogin(Map<String, String> map);
    }
}
