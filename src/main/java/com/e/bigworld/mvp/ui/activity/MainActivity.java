/*
 * Hosts the app's main pages. Each tab click is mapped through tabIds to a page index. selectTab
 * moves the pager there without animation, marks only that tab selected and colored, and puts its
 * label in the title. initData builds the pager adapter over the injected fragments, selects the
 * first tab, hides the back button and asks the presenter to start IM events. setTitle and
 * showBack are public and change the toolbar text and the back button.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerMainComponent;
import com.e.bigworld.mvp.contract.MainContract;
import com.e.bigworld.mvp.presenter.MainPresenter;
import com.e.bigworld.mvp.ui.fragment.CustomViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页. Pages the five injected fragments in a CustomViewPager, which does not swipe, so the
 * bottom tabs alone change the page. The title bar shows the selected tab's title.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_back)
    View toolbarBack;
    @BindView(R.id.vp)
    CustomViewPager viewPager;
    @Inject
    List<Fragment> mFragmentList;

    /**
     * One tab per entry of mFragmentList, in the same order.
     */
    private final int[] tabIds = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every page is kept, so switching tabs never rebuilds a fragment's view.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // The adapter returns the injected instances directly, so each position always maps to the
        // same fragment object.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // Tab 0 is selected before the presenter starts, so the first page and its title show at
        // once.
        selectTab(0);
        showBack(false);
        mPresenter.initIMEvent();
    }

    @OnClick({R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5})
    public void onTabClick(View view) {
        // A view id that is not in tabIds changes nothing.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == view.getId()) {
                selectTab(i);
                return;
            }
        }
    }

    /**
     * index must be 0 to 4; a larger index throws when tabIds[index] is read for the title.
     */
    private void selectTab(int index) {
        // false skips the page scroll animation.
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabIds.length; i++) {
            TextView tab = findViewById(tabIds[i]);
            tab.setSelected(i == index);
            // For example, selecting index 2 makes tab_3 #3F8CFF and the other four #8F9295, and
            // only tab_3 is marked selected.
            tab.setTextColor(i == index ? Color.parseColor("#3F8CFF") : Color.parseColor("#8F9295"));
        }
        setTitle(((TextView) findViewById(tabIds[index])).getText().toString());
    }

    /**
     * The back press goes through the dispatcher, so MapFragment's callback can close its search.
     */
    @OnClick(R.id.toolbar_back)
    public void onBack() {
        onBackPressed();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void showBack(boolean show) {
        // GONE rather than INVISIBLE, so a hidden back button takes no room in the toolbar.
        toolbarBack.setVisibility(show ? View.VISIBLE : View.GONE);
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
        finish();
    }
}
