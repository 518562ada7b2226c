/*
 * Shows the user's personal page: profile, balance, bound phone, reward task rows and an on/off
 * switch for a service that has an intro and a price, while a location client reports fixes to the
 * presenter. The presenter pushes data in through the set* methods, and clicks go out either
 * straight to activities or back to presenter calls. setupFragmentComponent injects the presenter,
 * image loader and cache, and initData then uses the bound widgets and the presenter, so both must
 * be in place before it runs. The location client is created in initData but only started by
 * setServiceStatus, so a status of 1 has effect only after initData.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.e.bigworld.R;
import com.e.bigworld.app.customview.lazyfragment.LazyLoadFragment;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.di.component.DaggerPersonalComponent;
import com.e.bigworld.mvp.contract.PersonalContract;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.presenter.PersonalPresenter;
import com.e.bigworld.mvp.ui.activity.AccountDetailActivity;
import com.e.bigworld.mvp.ui.activity.BindPhoneActivity;
import com.e.bigworld.mvp.ui.activity.CheckOutMoneyActivity;
import com.e.bigworld.mvp.ui.activity.PayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Besides the contract's view calls, it implements the dialog's ServiceCallback, through which the
 * service dialog calls openService.
 */
public class PersonalFragment extends LazyLoadFragment<PersonalPresenter> implements PersonalContract.View, ServiceDialogFragment.ServiceCallback {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sick_name)
    TextView tvSickName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.ll_earnm_bind_phone)
    LinearLayout llEarnmBindPhone;
    @BindView(R.id.ll_invite_friend_register)
    LinearLayout llInviteFriend;
    @BindView(R.id.rl_wechat_share)
    RelativeLayout rlWechatShare;
    @BindView(R.id.tv_ok_earnm_bind_phone)
    TextView tvOkEarnmBindPhone;
    @BindView(R.id.tv_ok_invite_friend)
    TextView tvOkInviteFriend;
    @BindView(R.id.tv_ok_wechat_share)
    TextView tvOkWechatShare;
    @BindView(R.id.service_switch)
    Switch serviceSwitch;
    @BindView(R.id.tv_money_remain)
    TextView price;
    @BindView(R.id.tv_get_money)
    TextView checkOutMoney;
    @BindView(R.id.layout_server_explain)
    ConstraintLayout clServerExplain;

    /**
     * Built the first time the switch is turned on and reused after that, so the intro and price
     * passed to it are read from the presenter only once; hideDialog dismisses it if it exists.
     */
    private ServiceDialogFragment dialogFragment;

    /**
     * Takes no arguments; nothing in this fragment reads getArguments.
     */
    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        return fragment;
    }
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Cache<String, Object> cache;

    /**
     * Builds the page's component from the app component with this fragment as the view, then
     * injects the presenter, image loader and cache in the order shown in the members injector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal, container, false);
    }

    /**
     * Resets the three reward rows to hidden, each with an enabled button showing the go text, so
     * setEarnMoneyViews always starts from the same state; then creates the location client
     * without starting it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        llEarnmBindPhone.setVisibility(View.GONE);
        llInviteFriend.setVisibility(View.GONE);
        rlWechatShare.setVisibility(View.GONE);
        tvOkEarnmBindPhone.setEnabled(true);
        tvOkInviteFriend.setEnabled(true);
        tvOkWechatShare.setEnabled(true);

        tvOkEarnmBindPhone.setText(R.string.personal_frag_go);
        tvOkInviteFriend.setText(R.string.personal_frag_go);
        tvOkWechatShare.setText(R.string.personal_frag_go);
        // Location client reporting to the presenter every minute in high-accuracy mode
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(mPresenter);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(60000);
        mlocationClient.setLocationOption(mLocationOption);

        // This listener is set here rather than through a click binding, so the binding's unbind
        // does not remove it.
        checkOutMoney.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), CheckOutMoneyActivity.class));
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setNickName(String nickName) {
        tvSickName.setText(nickName);
    }

    @Override
    public void setAccount(String account) {
        tvMoney.setText(account);
    }

    /**
     * Loads the avatar cropped to a circle and shows the default head image while the URL loads.
     */
    @Override
    public void setImgHead(String url) {
        mImageLoader.loadImage(getContext(), ImageConfigImpl
                .builder()
                .isCircle(true)
                .placeholder(R.mipmap.icon_default_head)
                .url(url)
                .imageView(ivHead)
                .build());
    }

    @Override
    public void setPhone(String phone) {
        tvBindPhone.setText(phone);
    }

    /**
     * getEarnMoneyType picks the state: true shows and enables a task row, and false marks it done
     * by disabling it and setting the button to the ok text. For example, (true, 2) shows the
     * bind-phone row and points its button at BindPhoneActivity, while (false, 2) or (false, -2)
     * greys that button. Type 4 drives the WeChat share row the same way, and any other type
     * changes nothing. The switch unboxes billType, so it must not be null.
     */
    @Override
    public void setEarnMoneyViews(Integer billType, boolean getEarnMoneyType) {
        if (getEarnMoneyType) {
            switch (billType) {
                case 2:
                    llEarnmBindPhone.setVisibility(View.VISIBLE);
                    llEarnmBindPhone.setEnabled(true);
                    tvOkEarnmBindPhone.setOnClickListener((v) ->
                            AppManager.getAppManager().startActivity(BindPhoneActivity.class));
                    break;
                case 4:
                    rlWechatShare.setVisibility(View.VISIBLE);
                    rlWechatShare.setEnabled(true);
                    break;
                default:
                    break;
            }
        } else {
            switch (billType) {
                case -2:
                case 2:
                    llEarnmBindPhone.setEnabled(false);
                    tvOkEarnmBindPhone.setEnabled(false);
                    tvOkEarnmBindPhone.setText(R.string.personal_frag_ok);
                    break;
                case 4:
                    tvOkWechatShare.setEnabled(false);
                    tvOkWechatShare.setText(R.string.personal_frag_ok);
                    rlWechatShare.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void hideDialog() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Shows only the integer part of the price: 12.7 shows as 12, and a null price shows as 0.
     */
    @Override
    public void setServicePrice(Float robotPrice) {
        price.setText(String.format(Locale.getDefault(), "%d \u4e2a/\u5206\u949f", robotPrice == null ? 0 : robotPrice.intValue()));
    }

    /**
     * The listener is removed before setChecked, so setting the switch from server data neither
     * sends an update nor opens the dialog; the listener is added back right after.
     */
    @Override
    public void setServiceStatus(Integer serviceStatus) {
        serviceSwitch.setOnCheckedChangeListener(null);
        serviceSwitch.setChecked(serviceStatus == 1);
        serviceSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // If a user is cached and its phone is empty or not 11 characters long, the toggle is
            // undone and a message is shown. With no cached user, this check is skipped.
            User user = (User) cache.get(ConstStrs.KEY_USER);
            if (user != null) {
                if (TextUtils.isEmpty(user.getPhone()) || user.getPhone().length() != 11) {
                    showMessage("\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7\uff01");
                    serviceSwitch.setChecked(!isChecked);
                    return;
                }
            }
            // Turning the switch on only opens the dialog, and the update is sent later when the
            // dialog calls openService. Turning it off sends serviceStatus 0 at once.
            if (isChecked) {
                if (dialogFragment == null) {
                    dialogFragment = new ServiceDialogFragment(this,
                            mPresenter.getIntro(),
                            mPresenter.getPrice());
                }
                dialogFragment.show(getFragmentManager(), "dialog");
            } else {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("serviceStatus", 0);
                mPresenter.update(hashMap);

                // cancelAllWork cancels every unfinished WorkManager job of the app, not only jobs
                // started from this page.
                WorkManager.getInstance(getContext()).cancelAllWork();
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                }
            }
        });
        // Turning the switch on does not start location by itself; only a call here with status 1
        // starts it.
        if (serviceStatus == 1) {
            if (mlocationClient != null) {
                mlocationClient.startLocation();
            }
        }
    }

    @OnClick(R.id.tv_bind_phone)
    public void bindphone() {
        AppManager.getAppManager().startActivity(BindPhoneActivity.class);
    }

    @OnClick(R.id.tv_pay)
    public void pay() {
        AppManager.getAppManager().startActivity(PayActivity.class);
    }

    @OnClick(R.id.rl_info)
    public void goCenter() {
        mPresenter.onGoCenter();
    }

    @OnClick(R.id.rl_my_bussiness_card)
    public void goMyCard() {
        mPresenter.onGoCard();
    }

    @OnClick(R.id.rl_my_attention)
    public void goMyAttention() {
        mPresenter.onGoAttention();
    }

    @OnClick(R.id.rl_wechat_share)
    public void share() {
        mPresenter.onShare();
    }

    @OnClick(R.id.account_detail)
    public void accountDetail() {
        AppManager.getAppManager().startActivity(AccountDetailActivity.class);
    }

    @OnClick(R.id.ll_invite_friend_register)
    public void inviteFriend() {
        mPresenter.onInviteFriend();
    }

    /**
     * Reloads the page data with an empty argument each time the fragment becomes visible, but
     * only once the presenter has been injected.
     */
    @Override
    public void onSupportVisible() {
        if (mPresenter != null)
            mPresenter.onRefreshData("");
    }

    @Override
    public void onSupportInvisible() {

    }

    /**
     * The location client belongs to the view: a rebuilt view makes its own in initData, and
     * setServiceStatus starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * The service dialog calls this; it sends serviceStatus 1 together with the intro and price,
     * as given, in one update map.
     */
    @Override
    public void openService(String intro, String price) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("serviceStatus", 1);
        hashMap.put("serviceIntroduce", intro);
        hashMap.put("servicePrice", price);
        mPresenter.update(hashMap);
    }

    /**
     * This field is null until initData runs and after the view is destroyed, which is why the
     * switch handlers check it before use.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
}
