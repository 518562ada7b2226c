/*
 * Shows and updates the user's business card image. loadCard reads the cached User and draws its
 * card image into an ImageView, while onRefreshData receives a newly uploaded image url from the
 * event bus, saves it to the user's record through the user service, and on success broadcasts a
 * refresh event. Both paths need a User in the injected cache and return without effect when it is
 * missing. The injected fields are set after construction and cleared in onDestroy, so these
 * methods work only between those two points.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;

import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.e.bigworld.mvp.contract.MyBussinessCardContract;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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
public class MyBussinessCardPresenter extends BasePresenter<MyBussinessCardContract.Model, MyBussinessCardContract.View> {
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
    IRepositoryManager iRepositoryManager;

    @Inject
    public MyBussinessCardPresenter(MyBussinessCardContract.Model model, MyBussinessCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the view is gone; cache and iRepositoryManager are
        // among them, so loadCard and onRefreshData must not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.cache = null;
        this.iRepositoryManager = null;
    }

    public void loadCard(ImageView iv) {
        User user = (User)cache.get(ConstStrs.KEY_USER);
        // With no cached user the ImageView is left as it is.
        if(user == null)return;
        String url = user.getBusinessCardImgurl();
        // An empty or null url leaves the view untouched; otherwise the image is loaded with
        // rounded corners through the injected loader, using the view's own context.
        if(!TextUtils.isEmpty(url)) {
            mImageLoader.loadImage(iv.getContext(), ImageConfigImpl.builder()
                    .transformation(new GlideRoundTransform(iv.getContext(), 6))
                    .url(url)
                    .imageView(iv)
                    .build());

        }
    }

    /**
     * 刷新用户信息
     */
    @Subscriber(tag = "on_get_upload_url", mode = ThreadMode.MAIN)
    public void onRefreshData(String url){
        User user = (User)cache.get(ConstStrs.KEY_USER);
        if(user == null)return;

        // The request body carries only the user id and the new card image url, so no other
        // profile field is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", user.getId());
        map.put("businessCardImgurl", url);

        // The request runs on an io thread; the second subscribeOn puts the subscription, and so
        // showLoading, on the main thread, observeOn brings the result back there, doFinally hides
        // loading on success, error or disposal, and the lifecycle binding disposes the call when
        // the view ends.
        iRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null or unsuccessful response does nothing here, while errors from the
                        // request go to the injected RxErrorHandler. The posted object carries no
                        // data; only the tag matters to listeners.
                        if(response != null && response.isSuccess()) {
                            EventBus.getDefault().post(new Object(), "on_refresh_user");
                        }
                    }
                });
    }

}
