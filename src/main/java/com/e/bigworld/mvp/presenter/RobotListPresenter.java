/*
 * Robot-list presenter: BasePresenter keeps the model and view, while four helpers are injected
 * into fields and nulled in onDestroy.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.RobotListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RobotListPresenter extends BasePresenter<RobotListContract.Model, RobotListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Runs before field injection, so the helper fields are still unset while this body executes.
     */
    @Inject
    public RobotListPresenter(RobotListContract.Model model, RobotListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the fields are cleared; code that reaches these fields afterwards
     * gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
