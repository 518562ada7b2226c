/*
 * Pairs a view that only adds a Context getter with an empty model.
 */
package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PayContract {
    interface View extends IView {
        Context getContext();
    }

    interface Model extends IModel {
    }
}
