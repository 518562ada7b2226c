/*
 * Shows the robots of one exhibition as three swipeable tabs. initData reads the exhibition id,
 * title and coordinates from the launching intent and attaches the injected fragments to the
 * ViewPager through the sliding tab strip. It then gives every fragment an arguments bundle with
 * those values. onResume writes the title into the toolbar. Dagger supplies both the presenter and
 * the fragment list in setupActivityComponent, and initData iterates that injected list.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerRobotListComponent;
import com.e.bigworld.mvp.contract.RobotListContract;
import com.e.bigworld.mvp.presenter.RobotListPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import javax.inject.Inject;

public class RobotListActivity extends BaseActivity<RobotListPresenter> implements RobotListContract.View {

    /**
     * Intent extra keys for the exhibition. The id is required, the title falls back to null, and
     * the coordinates fall back to 0.
     */
    public static final String EXTRA_EXHIBITIONID = "RobotListActivity.EXHIBITIONID";
    public static final String EXTRA_EXHIBITION_TITLE = "RobotListActivity.EXHIBITION_TITLE";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LON = "lon";

    @Inject
    ArrayList<Fragment> fragments;

    @BindView(R.id.tl)
    SlidingTabLayout slidingTabLayout;

    /**
     * Boxed, but read with a 0 default, so once initData passes the id check they are never null
     * when unboxed into the bundles.
     */
    private Double lon, lat;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.vp)
    ViewPager viewPager;

    private String title;

    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {
        DaggerRobotListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.activity_robot_list;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .init();
        // -1 marks a missing id extra; the activity finishes at once and no fragment gets
        // arguments.
        int id = getIntent().getIntExtra(EXTRA_EXHIBITIONID, -1);
        if (id == -1) {
            killMyself();
            return;
        }
        title = getIntent().getStringExtra(EXTRA_EXHIBITION_TITLE);
        // A missing coordinate reads as 0.0, which cannot be told apart from a real zero longitude
        // or latitude.
        lon = getIntent().getDoubleExtra(EXTRA_LON, 0d);
        lat = getIntent().getDoubleExtra(EXTRA_LAT, 0d);

        // Three tab titles are passed, one per page, in the order of the injected fragment list.
        slidingTabLayout.setViewPager(viewPager, new String[]{getString(R.string.robot_list_tab_title1),
                        getString(R.string.robot_list_tab_title2),
                        getString(R.string.robot_list_tab_title3)},
                this, fragments);
        // Each fragment gets its own Bundle with the same values. The title uses the literal key
        // "title" rather than an EXTRA_ constant, so fragments must read it by that key.
        for (Fragment f : fragments){
            Bundle b = new Bundle();
            b.putInt(EXTRA_EXHIBITIONID, id);
            b.putDouble(EXTRA_LON, lon);
            b.putDouble(EXTRA_LAT, lat);
            b.putString("title", title);
            f.setArguments(b);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume; if the title extra was missing, the text is set from null.
        tvTitle.setText(title);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {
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

}
