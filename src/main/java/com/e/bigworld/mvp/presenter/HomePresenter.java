/*
 * Loads pages of exhibitions of the current type into a shared list, notifies the HomeAdapter of
 * the rows that changed, and refreshes a cached logo each time the lifecycle resumes. requestDatas
 * asks for page 1 on pull-to-refresh, or for pageNum otherwise. The response either stops with a
 * message, replaces the list or appends to it. setType changes the filter for the following
 * requests. getlogo fetches the logo and stores the first entry in ACache under "FILE_CACHE_LOGO".
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.ACache;
import com.e.bigworld.mvp.contract.HomeContract;
import com.e.bigworld.mvp.model.api.service.PublicService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.Logo;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    HomeAdapter mAdapter;
    @Inject
    IRepositoryManager iRepositoryManager;
    /**
     * Rows shown by mAdapter; insert notifications use positions in this list, so both must refer
     * to the same instance.
     */
    @Inject
    List<Exhibition> exhibitions;
    /**
     * Filter passed as the first argument of getExhibitionList; 0 until setType changes it.
     */
    private int type = 0;
    /**
     * pageNum is the next page for load-more and is bumped after each non-empty page; preEndIndex
     * records the list size before an append. Example: with 10 rows and pageNum 2, a page of 10
     * gives preEndIndex 10 and pageNum 3.
     */
    private int pageNum = 1, pageSize = 10, preEndIndex;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.exhibitions = null;
        this.iRepositoryManager = null;
    }

    /**
     * 请求mmodel数据
     */
    public void requestDatas(boolean pullToRefresh) {
        requestFromModel(pullToRefresh);
    }

    /**
     * 从model中请求数据
     *
     * @param pullToRefresh
     */
    private void requestFromModel(boolean pullToRefresh) {
        // 下拉刷新默认只请求第一页; pageNum is reset only when its rows replace the list.
        mModel.getExhibitionList(type, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the
                    // subscribeOn(AndroidSchedulers.mainThread()) placed after it; the request
                    // itself subscribes on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Exhibition>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Exhibition> response) {
                        // Load-more stops with a message when the server's total count already
                        // equals the rows held, leaving the list and pageNum as they are.
                        if (!pullToRefresh && response.getRecordCount() == exhibitions.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        boolean isFresh = false;
                        // A refresh clears the list even when the new page turns out empty, so the
                        // screen can end up with no rows.
                        if (pullToRefresh) {
                            exhibitions.clear();//如果是下拉刷新则清空列表
                            pageNum = 1;
                        }
                        preEndIndex = exhibitions.size();//更新之前列表总长度,用于确定加载更多的起始位置

                        List<Exhibition> datas = response.getPage();
                        if (datas != null && datas.size() > 0) {
                            // After a refresh that returns rows, pageNum becomes 2, since it was
                            // reset to 1 just above.
                            pageNum++;
                            exhibitions.addAll(datas);
                            isFresh = true;
                        }
                        // A refresh always redraws, which also covers an empty result; a load-more
                        // notifies only when rows came back, so datas is non-null for the range
                        // call.
                        if (isFresh || pullToRefresh)
                            if (pullToRefresh)
                                mAdapter.notifyDataSetChanged();
                            else
                                mAdapter.notifyItemRangeInserted(preEndIndex, datas.size());//如果不是第一页则刷新局部

                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Runs when the observed lifecycle reaches ON_RESUME, so the cached logo is fetched again
        // on each resume.
        getlogo();
    }

    /**
     * Only stores the value; it applies from the next request, and pageNum carries over unless
     * that request is a pull-to-refresh.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void getlogo() {
        // There is no observeOn and no loading indicator, so onNext runs on the io thread and only
        // writes to the cache.
        iRepositoryManager.obtainRetrofitService(PublicService.class)
                .getLogo()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Logo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Logo> response) {
                        if (response != null && response.isSuccess()) {
                            // getPage is checked first and getFirst then supplies the entry; a
                            // null entry leaves the previous cached logo untouched.
                            if (response.getPage() != null) {
                                Logo logo = response.getFirst();
                                if (logo != null) {
                                    ACache.get(mApplication).put("FILE_CACHE_LOGO", logo);
                                }
                            }
                        }
                    }
                });
    }
}
