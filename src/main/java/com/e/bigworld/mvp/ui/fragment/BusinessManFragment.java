/*
 * Lists the resident businesses of one exhibition in a pull-to-refresh list inside a lazily loaded
 * fragment. initData wires the refresh layout and list, and reads the exhibition id from the
 * arguments under RobotListActivity.EXTRA_EXHIBITIONID. Every later request passes that id to the
 * presenter's requestDatas. The list reloads from the start whenever the fragment becomes visible
 * or is pulled down, and asks for more rows on swipe-up; hideLoading ends whichever animation is
 * running.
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
import com.e.bigworld.di.component.DaggerBusinessManComponent;
import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.presenter.BusinessManPresenter;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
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
 * 展馆中的常驻商家列表. The exhibition id comes from the arguments, as in ExhibitionFragment.
 */
public class BusinessManFragment extends LazyLoadFragment<BusinessManPresenter> implements BusinessManContract.View, OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.rec_exhibition)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<BusinessMan> businessMen;

    /**
     * A boxed Integer, set once in initData and then passed to each requestDatas call.
     */
    private Integer exhibitionId;

    /**
     * Creates the fragment without arguments. The caller has to set a Bundle holding the
     * exhibition id before initData reads it.
     */
    public static BusinessManFragment newInstance() {
        BusinessManFragment fragment = new BusinessManFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBusinessManComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the exhibition list layout, which has the same refresh and list ids bound above.
        return inflater.inflate(R.layout.fragment_exhibition, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        exhibitionId = getArguments().getInt(RobotListActivity.EXTRA_EXHIBITIONID);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public Context getCtx() {
        return getContext();
    }

    @Override
    public void showLoading() {

    }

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

    /**
     * Left empty, so a request from the presenter to close has no effect on this fragment.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Drops the reference to the refresh view after the base class has finished destroying the
        // fragment.
        this.refreshLayout = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true reloads from the start; onLoadMore passes false to ask for more rows.
        mPresenter.requestDatas(exhibitionId, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.requestDatas(exhibitionId, false);
    }

    @Override
    public void onSupportVisible() {
        // Each time the tab shows, the list reloads for the same exhibition, so data changed
        // elsewhere appears on return.
        mPresenter.requestDatas(exhibitionId, true);
    }
}
