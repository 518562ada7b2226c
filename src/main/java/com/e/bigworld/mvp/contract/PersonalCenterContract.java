/*
 * Pairs a view with setters for nickname, phone, version name and head image URL with a model that
 * adds nothing to IModel.
 */
package com.e.bigworld.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PersonalCenterContract {
    interface View extends IView {
        void setNickName(String name);

        void setPhone(String phone);

        void setVersionName(String versionName);

        void setImgHead(String headUrl);
    }
    interface Model extends IModel{}
}
