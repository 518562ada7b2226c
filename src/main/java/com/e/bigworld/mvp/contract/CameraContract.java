/*
 * Declares empty view and model interfaces that add nothing to IView and IModel.
 */
package com.e.bigworld.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 录制视频的页面
 */
public interface CameraContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
