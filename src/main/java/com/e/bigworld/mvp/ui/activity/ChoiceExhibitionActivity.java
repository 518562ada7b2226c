/*
 * Lists exhibitions in a pull-to-refresh RecyclerView and passes a tapped row's data to the
 * presenter. Every resume and every pull-down call requestDatas(true), and a pull-up calls
 * requestDatas(false). The presenter calls hideLoading when a request ends, which stops whichever
 * indicator is running. The list uses the injected layout manager and HomeAdapter.
 */
package com.e.bigworld.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerChoiceExhibitionComponent;
import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.presenter.ChoiceExhibitionPresenter;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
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
 * 选择展会: lists the exhibitions; tapping one hands it to the presenter, which posts it on
 * "on_choice_exhibition" and closes this screen.
 */
public class ChoiceExhibitionActivity extends BaseActivity<ChoiceExhibitionPresenter> implements ChoiceExhibitionContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.rec_exhibition)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeAdapter mAdapter;
    @Inject
    List<Exhibition> exhibitions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChoiceExhibitionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choice_exhibition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The classic header and footer supply the pull-down and pull-up indicators that
        // hideLoading later stops.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The layout manager is applied through the framework helper before the adapter is
        // attached.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Only the row's data reaches the presenter; the view, view type and position are dropped.
        mAdapter.setOnItemClickListener((view, viewType, data, position) -> mPresenter.onClick(data));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on every resume, not only the first, so returning to this screen
        // reloads it.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.requestDatas(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false marks a load-more request, as opposed to the true used for refresh and resume.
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
        // Both indicators are stopped because hideLoading is not told which gesture started the
        // request.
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
        // Releases the view holders still attached to the list before the activity is torn down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
