/*
 * One tab of the home screen, listing exhibitions of one type in a pull-to-refresh list. The type
 * travels in the fragment's arguments. initData gives the type to the presenter, for its requests,
 * and to the HomeAdapter, for its holders, before wiring the refresh layout and list. Reloads run
 * when the tab becomes visible or is pulled down, and more rows load on swipe-up, all through
 * requestDatas. hideLoading and finishLoadMoreWithNoMoreData end the animations.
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
import com.e.bigworld.di.component.DaggerHomeComponent;
import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.presenter.HomePresenter;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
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
 * One home tab: the exhibitions of one type (1, 2 or 3), refreshed each time the tab becomes
 * visible.
 */
public class HomeFragment extends LazyLoadFragment<HomePresenter> implements HomeContract.View, OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Arguments key under which the second constructor stores the type and initData reads it back.
     */
    private static final String ARG_TYPE = "HomeFragment.type";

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

    /**
     * The system needs this constructor to re-create the fragment; the type then comes back from
     * the restored arguments.
     */
    public HomeFragment() {
    }

    /**
     * The type is kept in the arguments, so a fragment the system re-creates keeps it.
     */
    public HomeFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments, as when the empty constructor is called directly, the type is 0. A
        // missing key also reads as 0.
        int type = getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE);
        mPresenter.setType(type);
        // The adapter hands the type to each holder it creates, so it is set before the list
        // creates any.
        mAdapter.setType(type);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Only ends the load-more animation, the same as the second half of hideLoading.
        refreshLayout.finishLoadMore();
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

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        // Holders are released while mRecyclerView is still set, before the base class destroys
        // the fragment. refreshLayout is cleared last.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.refreshLayout = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true restarts from the first rows of this type; onLoadMore asks for more rows with
        // false.
        mPresenter.requestDatas(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.requestDatas(false);
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the tab is shown, so switching back to a tab reloads its list.
        mPresenter.requestDatas(true);
    }
}
