/*
 * Hosts the recharge screen in an MVP setup. Dagger fills its presenter in setupActivityComponent,
 * initView supplies the layout id, and initData styles the system bars and records the current
 * orientation. A row of four feature buttons routes clicks through one handler to per-feature
 * methods. The activity opts out of AutoSize screen adaptation through the CancelAdapt marker. It
 * refreshes and logs the orientation whenever onConfigurationChanged is delivered.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerRechargeComponent;
import com.e.bigworld.mvp.contract.RechargeContract;
import com.e.bigworld.mvp.presenter.RechargePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.internal.CancelAdapt;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View, CancelAdapt {

    @BindView(R.id.ll_feature_btns)
    LinearLayout llFeatureBtns;

    private int orientation;

    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {
        // inject(this) is what fills mPresenter, with this activity passed as the presenter's
        // view, so the presenter is unavailable before this call.
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .init();
        // Reads the orientation at start so the field holds a value even if no configuration
        // change ever arrives.
        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {
        // A null message is rejected here before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull @NotNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The field takes the new configuration's value; any value other than
        // ORIENTATION_LANDSCAPE, including undefined, is logged under the portrait label.
        orientation = newConfig.orientation;
        Timber.d("orientation=" + orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Timber.d("-------横屏-------");
        } else {
            Timber.d("-------竖屏-------");
        }
    }

    /**
     * Bound to the feature buttons. The switch matches on the id of the button it receives; ids not
     * listed fall through to default and are ignored.
     */
    @OnClick({R.id.iv_bussiness_card, R.id.iv_pic, R.id.iv_camera, R.id.iv_micro})
    public void onFeatureBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bussiness_card:
                //名片功能
                bussCard();
                break;
            case R.id.iv_pic:
                //图片功能
                pic();
                break;
            case R.id.iv_camera:
                //摄像头控制
                ctlCamera();
                break;
            case R.id.iv_micro:
                //麦克风控制
                ctlMicro();
                break;
            default:
                break;
        }
    }

    /**
     * 名片功能
     */
    public void bussCard() {
        // Both bussCard and pic only show the not-implemented tip string from resources.
        showMessage(getResources().getString(R.string.video_tips_not_impl));
    }

    /**
     * 图片功能
     */
    public void pic() {
        showMessage(getResources().getString(R.string.video_tips_not_impl));
    }

    /**
     * 摄像头控制
     */
    public void ctlCamera() {
    }

    /**
     * 麦克风控制
     */
    public void ctlMicro() {
    }
}
