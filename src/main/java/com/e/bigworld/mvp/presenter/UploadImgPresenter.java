/*
 * Presenter for choosing and uploading an image. takePhoto asks for camera permission through
 * PermissionUtils and, once it is granted, tells the view to open the camera; album passes
 * straight to the view. uploadImg sends a file as one JPEG multipart part through the
 * PublicService obtained from the repository manager. On a successful response that carries an
 * "imgUrl", it posts that URL with the "on_get_upload_url" tag and closes the view.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.PermissionUtils;
import com.e.bigworld.mvp.contract.UploadImgContract;
import com.e.bigworld.mvp.model.api.service.PublicService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class UploadImgPresenter extends BasePresenter<UploadImgContract.Model, UploadImgContract.View> {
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
    public UploadImgPresenter(UploadImgContract.Model model, UploadImgContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy; calling takePhoto or uploadImg
        // afterwards fails on a null field.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
        this.cache = null;
    }


    public void takePhoto() {
        // A refusal and a refusal with "never ask again" both show the same permission message;
        // neither one opens the camera.
        PermissionUtils.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onTakePhoto();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.login_errtips_need_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.login_errtips_need_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void album() {
        mRootView.onAlbum();
    }

    /**
     * Only filepath affects the request; the path is not checked here.
     */
    public void uploadImg(String filepath, int type) {
        Timber.d("--------" + filepath);

        File file = new File(filepath);
        // The MIME type is fixed to image/jpeg whatever the file holds. OkHttp reads the file only
        // when the request body is written, so a missing path surfaces as a request error through
        // mErrorHandler rather than at this line.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        HashMap<String, RequestBody> fileBodyMap = new HashMap<>();
        // the key carries the multipart filename for the "imgFile" part
        fileBodyMap.put("imgFile\"; filename=\"1.jpg", fileBody);

        // Threading matches the nickname presenter: the request runs on io, showLoading runs on
        // the main thread because of the second subscribeOn, hideLoading runs on completion, error
        // or disposal, and the view lifecycle disposes the call.
        iRepositoryManager.obtainRetrofitService(PublicService.class).upload(fileBodyMap).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> mapBaseResponse) {
                        // The response must be non-null and successful, and getPage must be
                        // non-null, before getFirst is read; failing any check returns silently
                        // and leaves the screen open with no message.
                        if (null == mapBaseResponse || !mapBaseResponse.isSuccess() || null == mapBaseResponse.getPage()) {
                            return;
                        }
                        Map<String, Object> map = mapBaseResponse.getFirst();
                        // A first entry with no "imgUrl" is treated like a failure: nothing is
                        // posted and the view stays open.
                        if (null == map || null == map.get("imgUrl")) {
                            return;
                        }
                        // The cast assumes the server sent "imgUrl" as a string; any other type
                        // throws ClassCastException inside onNext.
                        String url = (String) map.get("imgUrl");
                        Timber.d(url);
                        // The URL is posted before killMyself, so subscribers receive it while the
                        // view is still alive.
                        EventBus.getDefault().post(url, "on_get_upload_url");
                        mRootView.killMyself();
                    }
                });
    }
}
