/*
 * Pairs a view that shows a list of User results and switches by an int index with an empty model.
 */
package com.e.bigworld.mvp.contract;

import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface MapContract {
    interface View extends IView {

        void showList(List<User> result);

        void switchServiceSaveImage(int index);
    }

    interface  Model extends IModel {

    }
}
