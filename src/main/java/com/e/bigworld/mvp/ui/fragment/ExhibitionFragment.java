/*
 * Shows the exhibitors of one hall in a list that loads lazily and supports pull-to-refresh and
 * load-more. setupFragmentComponent has the component fill the presenter, layout manager, adapter
 * and exhibitor list. initData then sets up the refresh layout and list, passes the hall's
 * coordinates to the adapter and reads the exhibition id from the arguments. Every refresh,
 * load-more or return to view asks the presenter for data for that id: with true on refresh and on
 * becoming visible, and with false on load-more. hideLoading closes both the refresh and the
 * load-more indicators.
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
import com.e.bigworld.di.component.DaggerExhibitionComponent;
import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.ExhibitionPresenter;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.e.bigworld.mvp.ui.adapter.ExhibitorAdapter;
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
 * 展馆中的展商列表
 */
public class ExhibitionFragment extends LazyLoadFragment<ExhibitionPresenter> implements ExhibitionContract.View, OnRefreshListener,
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
    List<Exhibitor> exhibitors;
    private Integer exhibitionId;

    /**
     * Creates the fragment without arguments, but initData reads longitude, latitude and
     * exhibition id from getArguments(). The caller must therefore attach a Bundle before the
     * fragment is shown, or those reads throw on a null Bundle.
     */
    public static ExhibitionFragment newInstance() {
        ExhibitionFragment fragment = new ExhibitionFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, mLayoutManager, mAdapter and exhibitors, which initData and the
        // refresh callbacks depend on.
        DaggerExhibitionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exhibition, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // When the coordinates are missing from the arguments they default to 0.0 each and are
        // still passed to the adapter.
        Double lon = getArguments().getDouble(RobotListActivity.EXTRA_LON, 0.0);
        Double lat = getArguments().getDouble(RobotListActivity.EXTRA_LAT, 0.0);
        ((ExhibitorAdapter) mAdapter).setLonlat(lon, lat); //传递展馆经纬度信息
        mRecyclerView.setAdapter(mAdapter);
        // getInt gives 0 when the key is absent, and that 0 is then sent as the id on every
        // request.
        exhibitionId = getArguments().getInt(RobotListActivity.EXTRA_EXHIBITIONID);
    }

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

    @Override
    public void hideLoading() {
        // Both indicators are finished because the fragment does not record whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        // A null message or intent fails fast here, before it reaches ArmsUtils.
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
    public Context getCtx() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        // refreshLayout is cleared once more after the base destroy has run; mRecyclerView was
        // already used above, before super.onDestroy().
        this.refreshLayout = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts a request with true for the current exhibitionId; onLoadMore sends the same id
        // with false.
        mPresenter.requestDatas(exhibitionId, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.requestDatas(exhibitionId, false);
    }

    /**
     * This also makes the first load happen, because initData only stores exhibitionId and does
     * not request anything itself.
     */
    @Override
    public void onSupportVisible() {
        //确保每次切换过来重新刷新列表
        mPresenter.requestDatas(exhibitionId, true);
    }

    @Override
    public void onSupportInvisible() {

    }
}
