/*
 * Presenter for the nickname screen. It reads the current User from the injected cache, shows that
 * user's name, and sends a nickname update through the model. A successful update posts an
 * "on_refresh_user" event and closes the view. Both public methods depend on the cache returning a
 * User for ConstStrs.KEY_USER; a null result makes getName or getId throw NullPointerException.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SetNickNamePresenter extends BasePresenter<SetNickNameContract.Model, SetNickNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Cache<String, Object> cache;

    @Inject
    public SetNickNamePresenter(SetNickNameContract.Model model, SetNickNameContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy so the presenter keeps no
        // references to the application or cache; any method called after this fails on a null
        // field.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.cache = null;
    }

    public void onInitData() {
        // The cast assumes the cached value is a User; any other type throws ClassCastException.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        this.mRootView.setNickName(user.getName());
    }

    public void saveNickName(String nickName) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        // The first subscribeOn runs the request on the io scheduler. The later mainThread
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread. doFinally
        // hides the loading view on success, error or disposal, and bindToLifecycle disposes the
        // request when the view's lifecycle ends.
        mModel.updateUserInfo(user.getId(), nickName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null or unsuccessful response does nothing and the screen stays open;
                        // only stream errors reach mErrorHandler through ErrorHandleSubscriber.
                        if (null != response && response.isSuccess()) {
                            // The payload is an empty Object, so subscribers react to the
                            // "on_refresh_user" tag alone. The event is posted before the view is
                            // closed.
                            EventBus.getDefault().post(new Object(), "on_refresh_user");
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
