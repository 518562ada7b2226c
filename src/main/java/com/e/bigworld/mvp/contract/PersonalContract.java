/*
 * Pairs a view with setters for profile fields, service status and price, plus a dialog hide call,
 * with a model that adds nothing to IModel.
 */
package com.e.bigworld.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PersonalContract {
    interface View extends IView {
        void setNickName(String name);
        void setPhone(String phone);
        void setAccount(String account);
        void setImgHead(String headUrl);
        void setServiceStatus(Integer serviceStatus);
        void setServicePrice(Float price);
        void hideDialog();
        /**
         * Takes the service status again, this time together with a boolean show flag.
         */
        void setEarnMoneyViews(Integer serviceStatus,boolean isShow);
    }

    interface Model extends IModel {
    }
}
