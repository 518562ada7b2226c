/*
 * Gets its presenter, layout manager and adapter from the Dagger component built in
 * setupActivityComponent, and wires them to the RefreshLayout and RecyclerView in initData. Every
 * refresh, load-more and resume event becomes a call to mPresenter.requestDatas. The presenter
 * reports back through the View methods, and hideLoading closes both the refresh header and the
 * load-more footer, whichever gesture triggered the request.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerAccountDetailComponent;
import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.presenter.AccountDetailPresenter;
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

import javax.inject.Inject;

/**
 * 账户明细: the paged bill list. Pulling down refreshes it and scrolling to the end loads more.
 */
public class AccountDetailActivity extends BaseActivity<AccountDetailPresenter> implements AccountDetailContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.rec_exhibition)
    RecyclerView mRecyclerView;
    /**
     * Injected rather than created here, so the list's layout and adapter type are chosen in the
     * injection setup, not in this class.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) fills the injected fields, including the layout manager and adapter that
        // initData uses.
        DaggerAccountDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The layout manager is attached before the adapter is set.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen reloads with the
        // same true flag that a pull-down refresh passes.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.requestDatas(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false is the flag for paging onward, as opposed to the true passed on a refresh.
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
        // Both finish calls are made because this method is not told which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
        // Runs before the base teardown and releases the holders attached to this RecyclerView.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
