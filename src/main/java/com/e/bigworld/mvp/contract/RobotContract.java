package com.e.bigworld.mvp.contract;

import android.content.Context;

import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Robot;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 智能服务
 */
public interface RobotContract {
    interface View extends IView {

        Context getCtx();
    }

    interface Model extends IModel {
        /**
         * locationType follows the paging values here; in BusinessManContract it sits last after
         * exhibitionId.
         */
        Observable<BaseResponse<Robot>> getExhibitionRobotList(Integer page,Integer pageSize,Integer locationType);
    }
}
