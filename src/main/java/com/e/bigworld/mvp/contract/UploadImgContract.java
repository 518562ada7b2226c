/*
 * Pairs a view that gives an RxPermissions and an Activity and handles album and take-photo
 * choices with an empty model.
 */
package com.e.bigworld.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface UploadImgContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        void onAlbum();

        void onTakePhoto();

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
