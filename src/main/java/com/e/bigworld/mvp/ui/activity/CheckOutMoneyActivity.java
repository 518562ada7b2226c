/*
 * Shows a paged list of CheckOutMoney entries in a RecyclerView wrapped in a pull-to-refresh
 * layout. Dagger supplies the presenter, layout manager, adapter and list in
 * setupActivityComponent. Pulling to refresh calls the presenter's requestDatas(true) for a fresh
 * load, and loading more calls requestDatas(false) for the next page. hideLoading ends both
 * indicators. A text on the right of the toolbar opens EarnMoneyActivity.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerCheckOutMoneyComponent;
import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.e.bigworld.mvp.presenter.CheckOutMoneyPresenter;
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

public class CheckOutMoneyActivity extends BaseActivity<CheckOutMoneyPresenter> implements CheckOutMoneyContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rec_exhibition)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @Inject
    List<CheckOutMoney> checkOutMoneyList;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckOutMoneyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_check_out;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // The adapter is attached after initRecyclerView has given the RecyclerView its layout
        // manager.
        mRecyclerView.setAdapter(mAdapter);
        // Starts a refresh after a 1000 ms delay, which reaches onRefresh. On a first start
        // onResume has already requested the first page, so that page is requested twice.
        refreshLayout.autoRefresh(1000);
        // Looked up directly rather than through a ButterKnife binding.
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("申请提现");
        tvRight.setTextColor(Color.parseColor("#8F9295"));
        tvRight.setOnClickListener(view -> {
            startActivity(new Intent(CheckOutMoneyActivity.this, EarnMoneyActivity.class));
        });
    }


    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Sets the injected layout manager on the list before the adapter is attached in initData.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after EarnMoneyActivity closes, and
        // reloads from the first page.
        mPresenter.requestDatas(true);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because hideLoading is not told whether a refresh or a
        // load-more was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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
    public Context getCtx() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Releases the RecyclerView's view holders through the adapter helper before the base
        // class tears down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Nulled after super.onDestroy has run.
        refreshLayout = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // true asks the presenter for a fresh load from the first page.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false asks the presenter for the next page after the ones already loaded.
        mPresenter.requestDatas(false);

    }
}
