/*
 * Runs the personal page. Each resume copies the cached user into the view and then requests the
 * earn-money types, followed by today's entries. It also refreshes the user, updates the profile
 * and follow status, shares to the WeChat timeline and records a bill when a share succeeds, and
 * reports AMap location fixes. Almost every method reads the shared `User` stored in `cache` under
 * `KEY_USER`, and only `getUserInfo` replaces it. Event-bus tags chain the flows: a successful
 * update or share bill posts `on_refresh_user`, which leads to `getUserInfo`, then `onInitData`,
 * then `on_refresh_user_from_cache`.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.e.bigworld.R;
import com.e.bigworld.app.utils.ACache;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.DataUtil;
import com.e.bigworld.mvp.contract.PersonalContract;
import com.e.bigworld.mvp.model.api.service.BillService;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.EarnMoney;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.ui.activity.MyAttentionActivity;
import com.e.bigworld.mvp.ui.activity.MyBussinessCardActivity;
import com.e.bigworld.mvp.ui.activity.PersonalCenterActivity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@FragmentScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> implements  AMapLocationListener{


    /**
     * These fields are set by member injection after the constructor returns, so none of them may
     * be used from the constructor. `onDestroy` clears all seven.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject AppManager mAppManager;
    @Inject ImageLoader mImageLoader;
    @Inject Application mApplication;
    @Inject IRepositoryManager iRepositoryManager;
    /**
     * Holds the current `User` under `ConstStrs.KEY_USER`. Most methods cast and dereference it,
     * so a `User` has to be stored there before those methods run.
     */
    @Inject Cache<String, Object> cache;
    @Inject IWXAPI iwxapi;


    /**
     * `onDestroy` cancels this timer, and a cancelled `Timer` rejects any later `schedule` call.
     */
    Timer uploadLocationTimer = new Timer();

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
        }
    };

    /**
     * Only the model and view arrive through the constructor. Everything else is injected into
     * fields afterwards.
     */
    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * `super.onDestroy()` runs first, then the timer is cancelled and the references are dropped.
     * Methods that read `cache` or `iRepositoryManager` will throw a NullPointerException if they
     * are called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadLocationTimer.cancel();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
        this.cache = null;
        this.iwxapi = null;
    }


    /**
     * Runs on every `ON_RESUME` of the observed lifecycle, so the view is refilled and the
     * earn-money requests are sent again each time the page comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.onInitData();
    }

    /**
     * Returns true only for a non-null phone exactly 11 characters long. A 10-character phone
     * gives false. The cached user must not be null here.
     */
    private boolean hasPhone() {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        return user.getPhone() != null && user.getPhone().length() == 11;
    }

    /**
     * Starts the screen through the `AppManager` singleton, not through the injected `mAppManager`
     * field.
     */
    public void onGoCenter() {
        AppManager.getAppManager().startActivity(PersonalCenterActivity.class);
    }

    public void onGoCard() {
        AppManager.getAppManager().startActivity(MyBussinessCardActivity.class);
    }

    public void onGoAttention() {
        AppManager.getAppManager().startActivity(MyAttentionActivity.class);
    }

    /**
     * Fills the view only when a cached user exists. The earn-money request still runs, but
     * `getEarnMoneyType` returns at once when there is no user.
     */
    public void onInitData() {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if (user != null) {
            // String concatenation turns the numeric money into text, so 12.5 becomes "12.5".
            mRootView.setAccount("" + user.getMoney());
            mRootView.setNickName(user.getName());
            mRootView.setImgHead(user.getUrl());
            mRootView.setPhone(DataUtil.getPhone(user.getPhone()));
            mRootView.setServiceStatus(user.getServiceStatus());
            mRootView.setServicePrice(user.getRobotPrice());
        }
        getEarnMoneyType();
    }

    public void onInviteFriend() {
        mRootView.showMessage("待开通");
    }


    /**
     * Handles `on_refresh_user` on the main thread. `update` and `shareSuccess` post this tag. The
     * payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_user")
    public void onRefreshData(Object object) {
        getUserInfo();
    }

    /**
     * Fetches the user by the cached id. On success it replaces the cache, redraws this page from
     * it, and posts `on_refresh_user_from_cache` so other listeners read the new copy.
     */
    private void getUserInfo() {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.getId());
        iRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response != null && response.isSuccess() && response.getFirst() != null) {
                            User user = response.getFirst();
                            // The cache must be written before `onInitData` and the post below,
                            // because both read the user back from the cache.
                            PersonalPresenter.this.cache.put(ConstStrs.KEY_USER, user);
                            onInitData();
                            //刷新缓存后发送消息通知界面
                            EventBus.getDefault().post(new Object(), "on_refresh_user_from_cache");
                        } else {
                            // This covers a null response, a failed response, and a response with
                            // no first element.
                            mRootView.showMessage(mApplication.getString(R.string.login_obtain_userinfo_failed));
                        }
                    }
                });
    }


    /**
     * Puts the cached user's id into the caller's map, which mutates it. Nothing is sent when
     * there is no cached user.
     */
    public void update(Map<String, Object> params) {
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if (user == null) {
            return;
        }
        params.put("userId", user.getId());
        iRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(params)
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
                            // After success the dialog closes. The `on_refresh_user` post comes
                            // back to this presenter's `onRefreshData`, which refetches the user.
                            mRootView.hideDialog();
                            // 修改成功后，发送消息，让用户信息界面更新
                            EventBus.getDefault().post(new Object(), "on_refresh_user");
                        } else if (response != null) {
                            // A null response shows nothing.
                            mRootView.showMessage(response.getRetMessage());
                        }
                    }
                });
    }


    /**
     * Sets every returned bill type to true. Only on success does it then call
     * `getTodayEarnMoney`, which sets today's types to false. For example, if the types are 4 and
     * 5 and today holds a 4, the result is 4 false and 5 true.
     */
    private void getEarnMoneyType(){

        User user = (User) cache.get(ConstStrs.KEY_USER);
        if(user == null){
            return;
        }

        iRepositoryManager.obtainRetrofitService(BillService.class).getEarnMoneyType()
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EarnMoney>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EarnMoney> earnMoneyBaseResponse) {

                        if(earnMoneyBaseResponse != null && earnMoneyBaseResponse.isSuccess() && earnMoneyBaseResponse.getPage() != null){
                            for(EarnMoney earnMoney: earnMoneyBaseResponse.getPage()){
                                // Null entries and entries with a null bill type are skipped.
                                if(earnMoney!= null && earnMoney.getBillType() != null){
                                    mRootView.setEarnMoneyViews(earnMoney.getBillType(), true);
                                }
                            }

                            getTodayEarnMoney();
                        }
                    }
                });

    }


    /**
     * Sends the fix with the cached user's id and shows no loader. The result is only checked for
     * success.
     */
    private void reportLonAndLat(Map<String, Object> params){
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if(user == null){
            return;
        }
        params.put("userId", user.getId());

        iRepositoryManager.obtainRetrofitService(UserService.class).reportLonAndLat(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse != null && baseResponse.isSuccess()){
                            baseResponse.getPage();
                        }
                    }
                });
    }


    /**
     * The only caller is the success branch of `getEarnMoneyType`, which has already checked that
     * a cached user exists. This method does not check it again.
     */
    private void getTodayEarnMoney(){
        
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        iRepositoryManager.obtainRetrofitService(BillService.class).getTodayBusinessDetailList(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EarnMoney>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EarnMoney> earnMoneyBaseResponse) {

                        if(earnMoneyBaseResponse != null && earnMoneyBaseResponse.isSuccess() && earnMoneyBaseResponse.getPage() != null){
                            for(EarnMoney earnMoney: earnMoneyBaseResponse.getPage()){
                                if(earnMoney!= null && earnMoney.getBillType() != null){
                                    mRootView.setEarnMoneyViews(earnMoney.getBillType(), false);
                                }
                            }


                            // This extra flag depends on `hasPhone`, the 11-character phone check,
                            // and is applied only after the per-type flags.
                            if(hasPhone()){
                                mRootView.setEarnMoneyViews(-2, false);
                            }
                        }
                    }
                });
    }

    /**
     * Handles `update_attention`. On success it reposts the same `params` map under
     * `on_refresh_attention`, so listeners receive exactly what was sent.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_attention")
    public void updateAttention(HashMap<String, Object> params) {
        iRepositoryManager.obtainRetrofitService(UserService.class).updateFollowStatus(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            EventBus.getDefault().post(params, "on_refresh_attention");
                        }
                    }
                });
    }

    /**
     * 分享到朋友圈
     */
    public void onShare() {

        // Builds the share request inside `flatMap` on the IO thread, then sends it on the main
        // thread. If `sendReq` returns false, the user gets a toast.
        ACache.rx1(mApplication, aCache -> {
        }).flatMap(aCache -> {
            Drawable drawable;
            // The two-argument `getDrawable` with a theme exists from API 21. Older devices use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                drawable = mApplication.getResources().getDrawable(R.drawable.ic_logo, mApplication.getTheme());
            else
                drawable = mApplication.getResources().getDrawable(R.drawable.ic_logo);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Non-opaque drawables keep alpha with 4 bytes per pixel. Opaque ones use `RGB_565` at
            // 2 bytes per pixel. A 100×100 logo therefore takes 40,000 or 20,000 bytes.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            // `createBitmap` rejects a width or height of zero or less, so the drawable must
            // report a positive intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(bitmap);
            // A drawable draws into its bounds, which start out empty. Without `setBounds`,
            // nothing would reach the canvas.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 40 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, baos);
            byte[] bytes = baos.toByteArray();

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.sample-app.example/";
            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = "随时随地用手机就能游遍全世界，尽在游哉APP。";
            msg.thumbData = bytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "WECHAT_SHARE_TRANSACTION";
            req.message = msg;
            // `WXSceneTimeline` posts to the timeline rather than to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.userOpenId = "todo";
            return Observable.just(req);
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<SendMessageToWX.Req>(mErrorHandler) {
                    @Override
                    public void onNext(SendMessageToWX.Req req) {
                        // `sendReq` returns false when the request cannot be handed to WeChat.
                        if (!iwxapi.sendReq(req)) {
                            Toast.makeText(mApplication, "请先安装微信", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }



    /**
     * 获得微信分享的结果
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_response")
    public void onGetWxMessage(BaseResp resp) {
        // Handles `wx_response` on the main thread. Only `ERR_OK` leads to `shareSuccess`. Every
        // other code is only logged.
        Timber.d("debug share 3: " + resp.errCode);
        // Responses to other WeChat commands arrive on the same tag and stop here.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                shareSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Timber.w("ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Timber.w("ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Timber.w("ERR_UNSUPPORT");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Timber.w("ERR_SENT_FAILED");
                break;
            case BaseResp.ErrCode.ERR_BAN:
                Timber.w("ERR_BAN");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Timber.w("ERR_COMM");
                break;
            default:
                Timber.w("default");
                break;
        }
    }


    /**
     * Each `ERR_OK` share response records one bill: type 4, amount 10, for the cached user. A
     * non-null `bussinessOrderNo` posts `on_refresh_user`, which reloads the user so the new
     * balance is shown.
     */
    private void shareSuccess(){

        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("billType", 4);
        params.put("billExplain", "分享到朋友圈");       // 朋友圈分享
        params.put("billMoney", 10);

        iRepositoryManager.obtainRetrofitService(BillService.class).addBusinessDetailList(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> baseResponse) {
                        if(baseResponse != null && baseResponse.isSuccess()){
                            Map<String, Object> map = baseResponse.getFirst();
                            if(map != null && map.get("bussinessOrderNo")!=null){
                                Timber.d("debug share : " + map.get("bussinessOrderNo"));
                                EventBus.getDefault().post(new Object(), "on_refresh_user");
                            }
                        }
                    }
                });
    }

    /**
     * 获得客户服务需要的信息。
     */
    public String getIntro(){
        // Returns an empty string, not null, when no user is cached.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if(user != null){
            return user.getServiceIntroduce();
        }
        return "";
    }

    /**
     * True only when a cached user exists and its `serviceStatus` equals 1. Any other value gives
     * false.
     */
    public boolean isServiceing(){
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if(user != null){
            return user.getServiceStatus() == 1;
        }
        return false;
    }

    /**
     * Falls back to 0.0f when no user is cached.
     */
    public float getPrice(){
        User user = (User) cache.get(ConstStrs.KEY_USER);
        if(user != null){
            return user.getRobotPrice();
        }
        return 0.0f;
    }

    /**
     * AMap location callback. A null fix is ignored. A successful fix sends longitude and latitude
     * to `reportLonAndLat`. A failed fix only logs its error code and info.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //解析定位结果
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                aMapLocation.getLocationType();
                aMapLocation.getLatitude();
                aMapLocation.getLongitude();
                aMapLocation.getAccuracy();
                Map<String, Object> locationMap = new HashMap<>();

                locationMap.put("lon", aMapLocation.getLongitude());
                locationMap.put("lat", aMapLocation.getLatitude());
                reportLonAndLat(locationMap);
            } else {
                // 获取到err
                Log.e("AmapError" ,"location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        }
    }

}
