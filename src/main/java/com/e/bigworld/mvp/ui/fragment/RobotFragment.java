/*
 * Lists robots for one exhibition in a pull-to-refresh list, with the exhibition id and title
 * coming from the fragment arguments. A pull-down refresh, the delayed auto refresh and each time
 * the fragment becomes visible all call requestDatas with true, while pulling up calls it with
 * false. hideLoading ends both the refresh spinner and the load-more spinner. exhibitionId is only
 * set in initData, so a request made before then passes null.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.lazyfragment.LazyLoadFragment;
import com.e.bigworld.di.component.DaggerRobotComponent;
import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.presenter.RobotPresenter;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.e.bigworld.mvp.ui.adapter.RobotAdapter;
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
 * Acts as its own refresh and load-more listener, so both gestures go straight to the presenter
 * with the same exhibitionId.
 */
public class RobotFragment extends LazyLoadFragment<RobotPresenter> implements RobotContract.View , OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rec_robots)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<Robot> robots;

    private Integer exhibitionId;

    public static RobotFragment newInstance() {
        RobotFragment fragment = new RobotFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRobotComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_robot, container, false);
    }

    /**
     * getArguments must not be null and should hold the title and the exhibition id; getInt gives
     * 0 if the id key is absent. The injected adapter is cast to RobotAdapter, so it must be one.
     * Because the auto refresh waits 1000 ms, its onRefresh reads exhibitionId after the last line
     * has set it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        ((RobotAdapter)mAdapter).setTitle(getArguments().getString("title"));
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.autoRefresh(1000);
        exhibitionId = getArguments().getInt(RobotListActivity.EXTRA_EXHIBITIONID);
    }

    /**
     * Registers this fragment for both callbacks, sets the classic header and footer, and applies
     * the injected layout manager through configRecyclerView.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends both directions because one call here has to close either a refresh or a load-more.
     */
    @Override
    public void hideLoading() {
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

    }

    /**
     * Returns null while the fragment is not attached to a context.
     */
    @Override
    public Context getCtx() {
        return getContext();
    }

    /**
     * Releases the adapter's view holders while mRecyclerView is still set, before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.refreshLayout = null;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.requestDatas(exhibitionId, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.requestDatas(exhibitionId, false);
    }

    /**
     * Requests a refresh each time the fragment is shown, in addition to the auto refresh started
     * in initData.
     */
    @Override
    public void onSupportVisible() {
        mPresenter.requestDatas(exhibitionId, true);
    }

    @Override
    public void onSupportInvisible() {

    }
}
