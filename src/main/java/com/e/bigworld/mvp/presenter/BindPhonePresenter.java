/*
 * Binds a phone number to the cached user. loadImgCode shows a fresh image code, sendSmsCode
 * checks the number, requests an SMS code and on success starts a 60-second countdown, and confirm
 * submits the phone, both codes and the user id through updateUserInfo. A successful bind posts an
 * "on_refresh_user" event and closes the view. The countdown timer is shared between sendSmsCode
 * and onDestroy, which cancels it.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.Validator;
import com.e.bigworld.mvp.contract.BindPhoneContract;
import com.e.bigworld.mvp.model.api.Api;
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

/**
 * 绑定手机号
 */
@ActivityScope
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    IRepositoryManager mRepositoryManager;
    @Inject
    Cache<String, Object> cache;

    /**
     * Created the first time a code is sent successfully, then reused for later sends and
     * cancelled on destroy.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mRepositoryManager = null;
        this.cache = null;
        // Cancelling stops pending ticks that would otherwise keep calling into the view after
        // teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        this.countDownTimer = null;
    }

    /**
     * 加载图形验证码
     */
    public void loadImgCode(ImageView iv) {
        // Memory and disk caches are cleared and skipped, so every call fetches a new image from
        // APP_DOMAIN plus the getImgCode path.
        ImageConfigImpl config = ImageConfigImpl
                .builder()
                .url(Api.APP_DOMAIN + "app/user/getImgCode")
                .isClearDiskCache(true)
                .isClearMemory(true)
                .skipMemoryCache(true)
                .cacheStrategy(1)
                .imageView(iv)
                .build();
        mImageLoader.loadImage(iv.getContext(), config);
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The timer is built only once; later sends start the same instance again.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division gives whole seconds: 59500 ms left shows "59".
                    mRootView.calc((millisUntilFinished / 1000) + "", false);
                }

                @Override
                public void onFinish() {
                    // The only call that passes true, along with the re-send text, when the 60
                    // seconds are up.
                    mRootView.calc(mApplication.getString(R.string.login_reget_sms_code), true);
                }
            };
        }
        // Blanks the label with false before the first tick arrives.
        mRootView.calc("", false);
        countDownTimer.start();
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(final String phone) {
        // An empty number, or one that fails Validator.isMobile, is rejected with a hint and no
        // request is sent.
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone));
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mModel.sendCode(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> response) {
                        // The countdown starts only on a successful response; otherwise nothing
                        // else happens here.
                        if (response != null && response.isSuccess()) {
                            startCountdown();
                        }
                    }
                });
    }

    /**
     * Checks the phone number and SMS code locally; imgCode is sent as given, without a local
     * check.
     */
    public void confirm(String phone, String smsCode, String imgCode) {
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone));
            return;
        } else if (TextUtils.isEmpty(smsCode)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone_code));
            return;
        }

        // The user id sent with the bind comes from the cached user under KEY_USER.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", smsCode);
        map.put("imgCode", imgCode);
        map.put("userId", userId);
        // "type" is always 1 for this request.
        map.put("type", 1);

        mModel.updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // The base error handler runs first, then the bind-failure hint is shown.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(mApplication.getString(R.string.bind_phone_err_tips));
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && response.isSuccess()) {
                            // 发送事件
                            EventBus.getDefault().post(new Object(), "on_refresh_user");
                            // The event is posted before the view closes, so subscribers tagged
                            // "on_refresh_user" are told of the new phone first.
                            mRootView.killMyself();
                        } else {
                            // On a failed response the server's message is shown and the view
                            // stays open.
                            mRootView.showMessage(response.getRetMessage());
                        }
                    }
                });

    }
}
