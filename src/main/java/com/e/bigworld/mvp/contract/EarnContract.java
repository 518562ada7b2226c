/*
 * Defines a view that shows an amount along with an account name, card number, bank and phone, and
 * a model whose only call sends a code from a map and returns an Observable.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EarnContract {
    interface View extends IView {
        void setMoney(int money);

        Context getContext();

        /**
         * Takes a text and an enabled flag, the same signature as calc in the login and
         * phone-binding views.
         */
        void calc(String text, boolean enable);

        void setAccountName(String accountName);
        void setCardNum(String cardNum);
        void setBank(String bank);
        void setPhone(String phone);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Map<String, Object>>> sendCode(Map<String, Object> phone);
    }
}
