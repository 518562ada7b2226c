/*
 * Drives a payout screen: it loads the cached user's balance and saved bank details into the view,
 * sends an SMS code to a validated phone number with a 60-second countdown, and submits a payout
 * request with amount, bank card and code. Every network call uses the same chain. The request
 * runs on the IO scheduler, loading is shown on subscribe and hidden in doFinally, results arrive
 * on the main thread, the stream is bound to the view's lifecycle, and errors go to the injected
 * RxErrorHandler. applyCheckOut and getMoney read the logged-in user from the injected cache, so a
 * user must be stored there first. onDestroy cancels the countdown and drops the injected
 * references.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.Validator;
import com.e.bigworld.mvp.contract.EarnContract;
import com.e.bigworld.mvp.model.api.service.CheckOutService;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EarnPresenter extends BasePresenter<EarnContract.Model, EarnContract.View> {
    /**
     * These fields are assigned only after the constructor returns, so the constructor can use
     * only the model and view passed to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IRepositoryManager iRepositoryManager;
    @Inject
    Cache<String, Object> cache;
    /**
     * Created from the view's context and registered in the constructor; set to null in onDestroy.
     */
    IWXAPI iwxapi;
    /**
     * Built by the first startCountdown call and reused by every later one; cancelled in onDestroy
     * if it was ever built.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public EarnPresenter(EarnContract.Model model, EarnContract.View rootView) {
        super(model, rootView);
        // The view's context must be usable when the presenter is constructed, because the handle
        // is created from it here.
        iwxapi = WXAPIFactory.createWXAPI(rootView.getContext(), null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Base cleanup runs first, then the countdown is stopped and the injected references are
     * cleared so the presenter keeps no application-wide objects once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iwxapi = null;
        this.iRepositoryManager = null;
        this.cache = null;
    }

    /**
     * Sends the six arguments plus the cached user's id as one map. A successful response closes
     * the view, while a non-null failed response gives no message from this method.
     */
    public void applyCheckOut(long money, String bank, String accountName, String cardNum, String phone, String code) {
        // If no user is cached under this key, the cast yields null and getId throws, so a user
        // must be cached before this method runs.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("billMoney", money);
        map.put("bank", bank);
        map.put("accountName", accountName);
        map.put("cardNum", cardNum);
        map.put("phone", phone);
        map.put("code", code);
        iRepositoryManager.obtainRetrofitService(CheckOutService.class)
                .checkOutMoneyApply(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && response.isSuccess()) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Fetches the user record for the cached id so the form can be prefilled with money, bank,
     * account name, card number and phone.
     */
    public void getMoney() {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        iRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        // Only a non-null, successful response updates the view; otherwise the
                        // fields keep what they already showed.
                        if (response != null && response.isSuccess()) {
                            mRootView.setMoney(response.getFirst().getMoney());
                            mRootView.setBank(response.getFirst().getBank());
                            mRootView.setAccountName(response.getFirst().getAccountName());
                            mRootView.setCardNum(response.getFirst().getCardNum());
                            mRootView.setPhone(response.getFirst().getPhone());
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param phone 输入的手机号码。
     */
    public void sendSmsCode(String phone) {
        // Both empty input and a number that Validator.isMobile rejects show the same phone prompt
        // and send no request.
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mModel.sendCode(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> response) {
                        if (response == null) {
                            return;
                        }
                        // A successful send starts the countdown, a failed one shows the server's
                        // message, and a null response is ignored without feedback.
                        if (response.isSuccess()) {
                            startCountdown();
                        } else mRootView.showMessage(response.getRetMessage());
                    }
                });
    }

    /**
     * 开始计时器。
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            // Counts down 60000 ms in 1000 ms steps, so the view gets roughly one update per
            // second for one minute.
            countDownTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // A tick can fire after the view is gone; the early return keeps it from being
                    // used while null.
                    if (mRootView == null) {
                        return;
                    }
                    // Remaining time is shown in whole seconds by integer division: 59999 ms
                    // displays as 59 and 999 ms as 0.
                    mRootView.calc("" + millisUntilFinished / 1000, false);
                }

                @Override
                public void onFinish() {
                    if (mRootView == null) {
                        return;
                    }
                    // When the count ends, the view gets the resend label with true; while
                    // counting, the flag is always false.
                    mRootView.calc(mApplication.getString(R.string.login_reget_sms_code), true);
                }
            };
        }
        if (mRootView == null) {
            return;
        }
        // Before the first tick arrives, the view is given an empty label with false.
        mRootView.calc("", false);
        countDownTimer.start();
    }
}
