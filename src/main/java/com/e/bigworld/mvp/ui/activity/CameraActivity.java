/*
 * Shows a layout holding a CameraScaleView and, from initData onward, polls its touch percent
 * every 200 ms on a Timer thread. When the reading differs from the last one, it fills a
 * ControlEntity with the percent, the current time and the previous entity's time, then logs the
 * entity's JSON. Dagger injects the presenter in setupActivityComponent, and killMyself or
 * onDestroy cancels the timer.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerCameraComponent;
import com.e.bigworld.mvp.contract.CameraContract;
import com.e.bigworld.mvp.presenter.CameraPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.avchatkit.common.widgets.CameraScaleView;
import com.netease.nim.avchatkit.controll.ControlEntity;

import java.util.Timer;
import java.util.TimerTask;

public class CameraActivity extends BaseActivity<CameraPresenter> implements CameraContract.View {

    /**
     * Time of the previous logged entity, or 0 before the first one. Each new entity carries it as
     * s2, so consecutive entities are chained.
     */
    private long lastMsgTime;
    @BindView(R.id.test_camera_scale_menu)
    CameraScaleView cameraScaleView;
    private Timer timer;
    /**
     * Starts at 0.0, so a reading of exactly 0.0 is skipped until some other value has been
     * logged.
     */
    private double lastPercent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCameraComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .init();

        timer = new Timer();
        // Runs on the Timer's own thread, first at once and then every 200 ms, until killMyself()
        // or onDestroy cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                double currentPercent = cameraScaleView.getTouchPercent();
                // This is an exact double comparison, so any change, however small, produces a new
                // entity.
                if (currentPercent == lastPercent) {
                    return;
                }
                ControlEntity entity = new ControlEntity();
                entity.t = 2;
                entity.d = -1;
                // The percent is read a second time, so o can differ from currentPercent if the
                // touch moved between the two calls; lastPercent then stores this second reading.
                entity.o = cameraScaleView.getTouchPercent();
                entity.s1 = System.currentTimeMillis();
                entity.s2 = lastMsgTime;
                // For example, a first change at time T gives s1=T and s2=0, and the next change
                // at T+200 gives s2=T.
                lastMsgTime = entity.s1;
                lastPercent = entity.o;
                Log.d("testSend", "sendMsg : " + entity.toJson() + "；currentPercent：" + currentPercent);
            }
        }, 0, 200);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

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
        // The timer is cancelled before finish so that no further tick reads the view.
        timer.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        // If killMyself already ran, this is a second cancel, which Timer ignores.
        timer.cancel();
        super.onDestroy();
    }
}
