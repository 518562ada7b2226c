/*
 * Drives the login screen. On resume it checks camera and audio permissions, then either resumes a
 * cached session or shows the login form; it also handles phone plus SMS-code login and WeChat
 * authorization. Every successful path posts a map to the "go_main" event tag. goMain then stores
 * the token and user id in ACache, fetches the user profile, keeps it in the in-memory cache under
 * KEY_USER, logs into the IM SDK and opens MainActivity. The static
 * GlobalHttpHandlerImpl.REQUEST_TOKEN is shared state: it is set as soon as a token is known and
 * cleared when the profile step fails.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.e.bigworld.R;
import com.e.bigworld.app.DemoCache;
import com.e.bigworld.app.GlobalHttpHandlerImpl;
import com.e.bigworld.app.Preferences;
import com.e.bigworld.app.UserPreferences;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ACache;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.e.bigworld.app.utils.PermissionUtils;
import com.e.bigworld.app.utils.StateManager;
import com.e.bigworld.app.utils.Validator;
import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.model.api.Api;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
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
    IWXAPI iwxapi;

    /**
     * Created on the first successful SMS send and reused for later sends.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Cancelling the timer here stops onTick and onFinish from calling calc on a view that is
     * already gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = null;
        this.cache = null;
        iwxapi = null;
    }

    /**
     * Calls loginStatus on the view first, then asks for camera and audio permissions. The cache
     * is read only after both are granted; if either is denied, the user just sees the permission
     * message.
     */
    public void onResume() {
        mRootView.loginStatus();
        PermissionUtils.launchCameraAndAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                ACache.rx(mApplication, mRootView, new Consumer<ACache>() {
                    @Override
                    public void accept(ACache aCache) throws Exception {
                        String token = aCache.getAsString("FILE_CACHE_REQUEST_TOKEN");
                        String userId = aCache.getAsString("FILE_CACHE_USER_ID");
                        Timber.d("userId=" + userId);
                        // A stored token counts as a live session. REQUEST_TOKEN is set before
                        // posting, so it is already in place when goMain issues the profile
                        // request. A missing or empty token falls through to the login form.
                        if (!TextUtils.isEmpty(token)) {
                            GlobalHttpHandlerImpl.REQUEST_TOKEN = token;
                            Map<String, String> data = new LinkedTreeMap<>();
                            data.put("token", token);
                            data.put("userId", userId);
                            EventBus.getDefault().post(data, "go_main");
                        } else {
                            mRootView.showLoginUi();
                        }
                    }
                });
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

    /**
     * Built lazily and kept, so every call to registerBroadc returns the same instance, and the
     * caller can later unregister exactly the receiver it registered.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Only builds and returns the receiver; registering it is up to the caller. Each broadcast it
     * receives registers the app with the WeChat API again.
     */
    public BroadcastReceiver registerBroadc() {
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                }
            };
        }
        return broadcastReceiver;
    }

    /**
     * Runs the runnable only when external-storage permission is granted; a null runnable is
     * allowed and does nothing. Both kinds of denial show the same message and skip the runnable.
     */
    public void reqExtStorage(Runnable runnable) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                if (runnable != null) {
                    runnable.run();
                }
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

    /**
     * After storage permission is granted, it registers with the WeChat API and sends an auth
     * request with user-info scope. If sendReq returns false, a toast asks the user to install
     * WeChat. The reply arrives later on the "wx_response" tag, which onGetWxMessage handles.
     */
    public void wechatLogin() {
        reqExtStorage(() -> {
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            if (!iwxapi.sendReq(req)) {
                //启动失败
                Toast.makeText(mApplication, "请先安装微信", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * The switch only logs the error code. The code exchange below runs for every errCode, because
     * the response is always treated as a SendAuth.Resp.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_response")
    public void onGetWxMessage(BaseResp baseResp) {
        Timber.d("debug share 1: " + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Timber.w("ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_BAN:
                Timber.w("ERR_BAN");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Timber.w("ERR_COMM");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Timber.w("ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Timber.w("ERR_SENT_FAILED");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Timber.w("ERR_UNSUPPORT");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Timber.w("ERR_USER_CANCEL");
                break;
            default:
                Timber.w("default");
                break;
        }
        String result = "errcode=" + baseResp.errCode + " errStr=" + baseResp.errStr +
                "transaction=" + baseResp.transaction + " openId=" + baseResp.openId;
        Timber.d(result);
        String code = ((SendAuth.Resp) baseResp).code;
        Map<String, String> maps = new HashMap<>();
        maps.put("code", code);
        // The first subscribeOn decides where the request runs (io). The second subscribeOn makes
        // doOnSubscribe, and so showLoading, run on the main thread. RetryWithDelay resubscribes
        // up to 3 times, 2 seconds apart, before an error reaches mErrorHandler.
        mModel.wechartLogin(maps).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        if (response == null) {
                            return;
                        }
                        // A response that is not a success is ignored with no message. On success,
                        // the first element must carry "token" and "userId", because goMain reads
                        // both from the posted map.
                        if (response.isSuccess()) {
                            Map<String, String> map = response.getFirst();
                            if (map != null) {
                                GlobalHttpHandlerImpl.REQUEST_TOKEN = map.get("token");
                                EventBus.getDefault().post(map, "go_main");
                            }
                        }
                    }
                });
    }

    /**
     * Caching is turned off on disk and in memory, so every call fetches a new image from the
     * server instead of showing the last one. Corners are rounded with radius 6.
     */
    public void loadImgCode(ImageView iv) {
        mImageLoader.loadImage(iv.getContext(), ImageConfigImpl.builder()
                .url(Api.APP_DOMAIN + "app/user/getImgCode")
                .isClearDiskCache(true)
                .isClearMemory(true)
                .transformation(new GlideRoundTransform(iv.getContext(), 6))
                .skipMemoryCache(true)
                .cacheStrategy(1)
                .imageView(iv)
                .build());
    }

    /**
     * An empty or invalid phone number shows a hint and sends no request. Unlike the login calls,
     * this request is not retried.
     */
    public void sendSmsCode(String phone) {
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone));
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        mModel.sendCode(maps).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();//显示进度条
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> response) {
                        if (response == null) {
                            return;
                        }
                        // The countdown starts only on a success response; any other response
                        // shows the server's message and leaves the button as it is.
                        if (response.isSuccess()) {
                            startCountdown();
                        } else {
                            mRootView.showMessage(response.getRetMessage());
                        }
                    }
                });
    }

    /**
     * Runs for 60 seconds with 1-second ticks. Each tick passes the whole seconds left with false,
     * for example 45300 ms gives "45". onFinish passes the re-get text with true.
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mRootView.calc(millisUntilFinished / 1000 + "", false);
                }

                @Override
                public void onFinish() {
                    mRootView.calc(mApplication.getString(R.string.login_reget_sms_code), true);
                }
            };
        }
        // Clears the label at once, so it does not keep old text until the first tick arrives.
        mRootView.calc("", false);
        countDownTimer.start();
    }


    /**
     * Checks the phone number first, then that the code is not empty; each failure shows its own
     * hint. Only then, and only after storage permission is granted, does it send phone, code and
     * type 1.
     */
    public void phoneLogin(String phone, String smsCode) {
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone));
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            mRootView.showMessage(mApplication.getString(R.string.login_tips_phone_code));
            return;
        }

        reqExtStorage(() -> {
            Map<String, Object> maps = new HashMap<>();
            maps.put("phone", phone);
            maps.put("code", smsCode);
            maps.put("type", 1);
            // Loading is hidden here only on error or on a failed response. On success it stays
            // visible while goMain runs, and goMain hides it only if the profile or IM step fails.
            mModel.login(maps).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                        }

                        @Override
                        public void onNext(BaseResponse<Map<String, Object>> response) {
                            if (response == null) {
                                return;
                            }
                            if (response.isSuccess()) {
                                Map map = response.getFirst();
                                // A success response with no data map or no token stops here
                                // without posting.
                                if (map == null || map.get("token") == null) {
                                    return;
                                }
                                // toString is used because values in this map are typed as Object.
                                GlobalHttpHandlerImpl.REQUEST_TOKEN = map.get("token").toString();
                                EventBus.getDefault().post(map, "go_main");
                            } else {
                                mRootView.hideLoading();
                                mRootView.showMessage(response.getRetMessage());
                            }
                        }
                    });
        });


    }

    /**
     * Gson turns JSON numbers in untyped maps into Double, so a userId of 12 arrives as 12.0. Here
     * "12.0" becomes Double 12.0, then intValue 12, then "12". A string "12" read back from the
     * cache parses the same way.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "go_main")
    public void goMain(LinkedTreeMap<String, Object> data) {
        String token = data.get("token") + "";
        String userId = new Double("" + data.get("userId")).intValue() + "";
        // The cache is cleared first, so only this session's token and id remain. Both are written
        // before the profile request goes out, and that request runs inside the same chain through
        // flatMap.
        ACache.rx1(mApplication, aCache -> {
            aCache.clear();
            aCache.put("FILE_CACHE_REQUEST_TOKEN", token, 259200);//缓存用户信息
            aCache.put("FILE_CACHE_USER_ID", userId, 259200);//缓存用户信息
        }).flatMap(new Function<ACache, Observable<BaseResponse<User>>>() {
            @Override
            public Observable<BaseResponse<User>> apply(ACache aCache) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                return iRepositoryManager.obtainRetrofitService(UserService.class)
                        .getUserInfo(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<User> response) {
                // On any failed or empty profile result, the ACache entries and REQUEST_TOKEN are
                // cleared, so the next onResume finds no token and shows the login form instead of
                // retrying this session.
                if (response == null || !response.isSuccess() || response.getFirst() == null) {
                    mRootView.hideLoading();
                    mRootView.showMessage(mApplication.getString(R.string.login_obtain_userinfo_failed));
                    ACache.rx(mApplication, mRootView, new Consumer<ACache>() {
                        @Override
                        public void accept(ACache aCache) throws Exception {
                            aCache.clear();
                            GlobalHttpHandlerImpl.REQUEST_TOKEN = null;
                        }
                    });
                    return;
                }
                User user = response.getFirst();
                // doImLogin reads the user back from this cache, so it must be stored before that
                // call.
                cache.put(ConstStrs.KEY_USER, user);
                doImLogin();
            }

            // Does the same cleanup as the failed-response branch, so a network error also ends
            // the cached session.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
                ACache.rx(mApplication, mRootView, new Consumer<ACache>() {
                    @Override
                    public void accept(ACache aCache) throws Exception {
                        aCache.clear();
                        GlobalHttpHandlerImpl.REQUEST_TOKEN = null;
                    }
                });
            }
        });

    }

    /**
     * Uses the user's accid as the IM account and the app's request token as the IM token. If no
     * user has been stored under KEY_USER, the cast yields null and getAccid fails.
     */
    private void doImLogin() {
        final User user = (User) cache.get(ConstStrs.KEY_USER);
        LoginInfo loginInfo = new LoginInfo(user.getAccid(), GlobalHttpHandlerImpl.REQUEST_TOKEN);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        ACache.rx1(mApplication, new Consumer<ACache>() {
                            @Override
                            public void accept(ACache aCache) throws Exception {
                                aCache.put("FILE_CACHE_ACCID", user.getAccid());
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .doFinally(() -> {
                                }).subscribe(new ErrorHandleSubscriber<ACache>(mErrorHandler) {
                            @Override
                            public void onNext(ACache aCache) {
                                StateManager.getInstance().changeLoginStatus(user.getAccid(), true);
                                AppManager.getAppManager()
                                        .startActivity(MainActivity.class);
                                // Closes the login screen after MainActivity starts, so back
                                // navigation does not return to it.
                                mRootView.killMyself();
                            }
                        });
                        DemoCache.setAccount(param.getAccount());
                        saveLoginInfo(param.getAccount(), param.getToken());
                        initNotificationConfig();
                    }

                    // An IM failure leaves the cached token and profile in place and only reports
                    // the error.
                    @Override
                    public void onFailed(int code) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.login_im_sdk_failed));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.login_im_sdk_failed));
                    }
                };
        NimUIKit.login(loginInfo, callback);
    }

    /**
     * Saves the account and token that the IM SDK returned in LoginInfo, not the values passed in.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the user's notification toggle first. If no status-bar config was saved, it takes
     * the default from DemoCache and saves it, so later logins find it in UserPreferences.
     */
    private void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}
