/*
 * Backs a view that shows a page of users and lets the current user follow or unfollow another
 * user, each through a UserService call from the repository manager. Both requests add the current
 * User's id, run the call on an IO thread, show and hide loading on the main thread, and pass only
 * non-null successful responses to the view; errors go to the injected RxErrorHandler. Fields are
 * injected after construction and cleared in onDestroy.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.MapContract;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MapPresenter extends BasePresenter<MapContract.Model, MapContract.View> {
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
    /**
     * Holds the current User under ConstStrs.KEY_USER; getList reads it from here.
     */
    @Inject
    Cache<String, Object> cache;

    @Inject
    public MapPresenter(MapContract.Model model, MapContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a request started after onDestroy would meet null
        // fields; the presenter must not be reused.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
        this.cache = null;
    }


    /**
     * params is changed in place: userId is added to the caller's map, replacing any userId
     * already there. A User must be cached under ConstStrs.KEY_USER, or the id lookup throws.
     */
    public void getList(Map<String, Object> params) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        params.put("userId", user.getId());
        iRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserListByJwd(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) makes this run on the main thread, while
                    // the first subscribeOn keeps the network call itself on IO.
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // A null or unsuccessful response is dropped without telling the view;
                        // doFinally still hides the loading indicator.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        mRootView.showList(response.getPage());
                    }
                });
    }

    public void updateAttention(int otherUserId, boolean isAtten) {
        // Reads the User from the app component's extras rather than from the injected cache
        // field.
        User user = (User) ArmsUtils.obtainAppComponentFromContext(mApplication).extras().get(ConstStrs.KEY_USER);
        Integer userId = user.getId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("otherUserId", otherUserId);
        // For example, updateAttention(42, true) sends otherUserId 42 with type 1, and false sends
        // type 0.
        map.put("type", isAtten ? 1 : 0);
        iRepositoryManager.obtainRetrofitService(UserService.class)
                .updateFollowStatus(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        // Reached only on success, so the view switches state for otherUserId only
                        // after the server accepted the change.
                        mRootView.switchServiceSaveImage(otherUserId);
                    }
                });
    }
}
