/*
 * Runs an account top-up through WeChat Pay. order creates a bill for the current user, asks the
 * bill service for a prepay order tied to that bill's order number, and passes the returned fields
 * to pay, which sends them to the WeChat SDK. The SDK's answer comes back on the event bus under
 * the wx_response tag, where onGetWxMessage logs failures and, on success, broadcasts a user
 * refresh and closes the view. The IWXAPI handle is made in the constructor from the view's
 * context and cleared with the other references in onDestroy.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.mvp.contract.PayContract;
import com.e.bigworld.mvp.model.api.service.BillService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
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

import timber.log.Timber;

@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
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
    /**
     * Not injected: it is created and registered in the constructor and used by pay to send the
     * request.
     */
    IWXAPI iwxapi;
    @Inject
    IRepositoryManager iRepositoryManager;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
        // Only rootView is used here because the injected fields are still null while the
        // constructor runs; the handle is registered before any request is sent.
        iwxapi = WXAPIFactory.createWXAPI(rootView.getContext(), null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iwxapi = null;
        this.iRepositoryManager = null;
        this.cache = null;
    }

    public void order(int money) {
        // Reads the user under this key and calls getId on it directly, so a User must be cached
        // before order is called.
        User user = (User) cache.get("Keep=CACHE_KEY_USER");
        Integer userId = user.getId();

        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Worked example: money 5 gives billExplain 充值【5元】 and billMoney 50, since the amount is
        // multiplied by ten before it is sent.
        map.put("billType", 1);
        map.put("billExplain", "充值【" + money + "元】");
        map.put("billMoney", money * 10);


        // Create the bill first, then request a WeChat prepay order for its order number
        iRepositoryManager.obtainRetrofitService(BillService.class)
                .addBusinessDetailList(map)
                .flatMap(d -> {
                    // Only a first entry with a non-null bussinessOrderNo leads to the second
                    // request; the value is cast to String, so a value of another type fails the
                    // chain and goes to the error handler.
                    if (d != null && d.getFirst() != null) {
                        Map<String, Object> ret = d.getFirst();
                        if (ret.get("bussinessOrderNo") != null) {
                            String bussinessOrderNo = (String) ret.get("bussinessOrderNo");

                            Map<String, Object> p = new HashMap<>();
                            p.put("bussinessOrderNo", bussinessOrderNo);

                            return iRepositoryManager.obtainRetrofitService(BillService.class)
                                    .weixinOrder(p);
                        }
                    }
                    // Any other shape of the bill reply yields an empty BaseResponse instead of an
                    // error, so the chain still completes and hides the loading view.
                    return Observable.just(new BaseResponse());
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> response) {
                        // pay runs only when the prepay reply succeeds and has a first entry; that
                        // map holds the fields the SDK request is built from.
                        if (response != null && response.isSuccess()) {
                            Map<String, Object> map = response.getFirst();
                            if (map != null) {
                                pay(map);
                            }
                        }
                    }
                });

    }

    /**
     * Copies the prepay fields into a PayReq by their lowercase keys. Each value is cast to
     * String, so a missing key gives null and a non-String value throws, which is caught and
     * logged, and no request is sent. The result of sendReq is not checked; the outcome arrives
     * later in onGetWxMessage.
     */
    public void pay(Map<String, Object> map) {
        try {
            PayReq request = new PayReq();
            request.appId = (String) map.get("appid");
            request.partnerId = (String) map.get("partnerid");
            request.prepayId = (String) map.get("prepayid");
            request.packageValue = (String) map.get("package");
            request.nonceStr = (String) map.get("noncestr");
            request.timeStamp = (String) map.get("timestamp");
            request.sign = (String) map.get("sign");
            iwxapi.sendReq(request);
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Receives every wx_response event on the main thread; responses of any type other than pay
     * are ignored, so other SDK callbacks sharing this tag pass through untouched.
     */
    @Subscriber(tag = "wx_response", mode = ThreadMode.MAIN)
    public void onGetWxMessage(BaseResp resp) {
        Timber.d("debug share 2: " + resp.errCode);
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX)
            return;
        // Each failure code is only logged and the view stays open; ERR_OK alone posts
        // on_refresh_user so user data is reloaded, and then closes the view through killMyself.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Timber.w("ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Timber.w("ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_BAN:
                Timber.w("ERR_BAN");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Timber.w("ERR_COMM");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Timber.w("ERR_SENT_FAILED");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Timber.w("ERR_UNSUPPORT");
                break;
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new Object(), "on_refresh_user");
                mRootView.killMyself();
                break;
            default:
                Timber.w("default");
                break;

        }
    }
}
