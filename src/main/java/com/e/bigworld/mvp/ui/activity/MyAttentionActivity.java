/*
 * Lists the people the user follows in a pull-to-refresh RecyclerView. Dagger supplies the
 * presenter, layout manager, adapter and list in setupActivityComponent, and initData wires the
 * refresh layout and attaches the adapter. Every resume, pull-down and swipe-up calls the
 * presenter's requestDatas: true asks for a reload and false asks for more rows. hideLoading ends
 * the refresh and load-more animations. onDestroy releases the adapter's holders before the base
 * class tears the screen down.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerMyAttentionComponent;
import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.MyAttentionPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的关注: the people the user follows, reloaded on every resume. Unfollowing a row removes it.
 */
public class MyAttentionActivity extends BaseActivity<MyAttentionPresenter> implements MyAttentionContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.rec_exhibition)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<Exhibitor> exhibitors;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyAttentionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the start each time the screen comes back, so a follow dropped on another
        // screen is gone from the list when this one shows again.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // true asks the presenter to reload from the start, the same call that onResume makes.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false asks the presenter for more rows after those already shown.
        mPresenter.requestDatas(false);
    }

    @Override
    public Context getCtx() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both animations are ended because this one callback serves both a reload and a
        // load-more, and the view does not track which of them is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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

    @Override
    public void onDestroy() {
        // Holders are released while the list still exists, before the base class finishes
        // destroying the activity.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
