/*
 * Drives the personal-center screen: it fills the view from the User kept in the shared cache,
 * logs the user out, and sends a new head-image URL to the server. Display data flows from the
 * cache through onInitData() into the view setters, triggered on resume or by the
 * "on_refresh_user_from_cache" event. Logout and the profile update are RxJava chains. Each shows
 * a loading indicator, does its work off the main thread, delivers results on the main thread and
 * is bound to the view's lifecycle. onDestroy() nulls most injected fields, so these methods
 * depend on running before teardown.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.e.bigworld.app.GlobalHttpHandlerImpl;
import com.e.bigworld.app.utils.ACache;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.DataUtil;
import com.e.bigworld.mvp.contract.PersonalCenterContract;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@ActivityScope
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.Model, PersonalCenterContract.View> {
    /**
     * These fields are filled by the injector after the constructor returns, so they are still
     * unset inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    IRepositoryManager iRepositoryManager;
    @Inject
    Cache<String, Object> cache;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, clears five injected references; cache is left as is. Any later
     * call that reaches mApplication, mErrorHandler or iRepositoryManager cannot use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
    }

    /**
     * Shows loading, then runs the ACache clear on the io scheduler and handles the result on the
     * main thread. doFinally hides loading whether the chain completes, errors or is disposed.
     */
    public void onLogout() {
        mRootView.showLoading();
        ACache.rx1(mApplication, aCache -> aCache.clear())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Drops the static request token and logs out of the NIM auth service
                        // before any navigation happens.
                        GlobalHttpHandlerImpl.REQUEST_TOKEN = null;
                        NIMClient.getService(AuthService.class).logout();
                        // LoginActivity is started before MainActivity and this view are closed.
                        AppManager.getAppManager().startActivity(LoginActivity.class);
                        AppManager.getAppManager().killActivity(MainActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Runs only when this presenter is registered as a lifecycle observer; it re-reads the cache
     * every time the screen resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        onInitData();
    }

    /**
     * Requires a User under ConstStrs.KEY_USER, because its name and head URL are read without a
     * null check. The phone is set only when hasPhone() passes, so an invalid number leaves the
     * view's phone field unchanged.
     */
    public void onInitData() {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        mRootView.setNickName(user.getName());
        mRootView.setImgHead(user.getUrl());
        if (hasPhone()) {
            mRootView.setPhone(DataUtil.getPhone(user.getPhone()));
        }
        mRootView.setVersionName(DeviceUtils.getVersionName(mApplication));
    }

    /**
     * Returns true only for a non-null phone of exactly 11 characters. An 11-character string
     * passes, while null, empty or 12-character values fail. It reads the cache again instead of
     * reusing the User from onInitData.
     */
    private boolean hasPhone(){
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if (user.getPhone() != null && user.getPhone().length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * The two onRefreshData overloads are told apart by their EventBus tag. This one ignores its
     * argument and redisplays the cached user.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_user_from_cache")
    public void onRefreshData(Object object) {
        onInitData();
    }

    /**
     * Posts the uploaded head-image URL together with the cached user's id. If no user is cached,
     * it returns before any request is built.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_get_upload_url")
    public void onRefreshData(String url) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if (user == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.getId());
        params.put("privateHeadimgurl", url);
        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading
        // touches the view on the main thread. The earlier subscribeOn(io) moves the
        // updateUserInfo request itself to the io scheduler.
        iRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a non-null, successful response posts "on_refresh_user", a
                        // different tag from the "on_refresh_user_from_cache" one handled above.
                        // Errors go to mErrorHandler and nothing is posted.
                        if (response != null && response.isSuccess()) {
                            EventBus.getDefault().post(new Object(), "on_refresh_user");
                        }
                    }
                });
    }

}
