/*
 * Serves the search screen from two sources. getHotPoints and getAdExhibition fetch lists through
 * a Retrofit service obtained from the repository manager. search runs an asynchronous AMap POI
 * keyword query whose results come back to this presenter as its listener. Both network calls run
 * on an io thread, show loading while subscribed, and pass only successful responses' pages to the
 * view. onDestroy drops the injected references.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.e.bigworld.mvp.contract.SearchContract;
import com.e.bigworld.mvp.model.api.service.SearchService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.HotPoint;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> implements PoiSearch.OnPoiSearchListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    IRepositoryManager iRepositoryManager;
    @Inject
    Cache<String,Object> cache;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.iRepositoryManager = null;
        this.cache = null;
    }

    /**
     * Calls SearchService through iRepositoryManager rather than the model. Each call builds a new
     * request chain, so repeated calls can overlap.
     */
    public void getHotPoints() {
        // The first subscribeOn puts the request on io, while the later mainThread one runs
        // showLoading on the main thread. doFinally hides loading whether the call succeeds, fails
        // or is disposed.
        iRepositoryManager
                .obtainRetrofitService(SearchService.class)
                .getHotPoints()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HotPoint>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HotPoint> response) {
                        // A null or unsuccessful response is dropped without any view update or
                        // message; transport errors go to the error handler instead.
                        if(response != null && response.isSuccess()) {
                            mRootView.showHotPoint(response.getPage());
                        }
                    }
                });
    }

    public void getAdExhibition() {
        iRepositoryManager
                .obtainRetrofitService(SearchService.class)
                .getAdExhibition()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Exhibition>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Exhibition> response) {
                        // Same rule as for hot points: only a non-null, successful response
                        // reaches showAdExhibition.
                        if(response != null && response.isSuccess()) {
                            mRootView.showAdExhibition(response.getPage());
                        }
                    }
                });
    }

    public void search(String key, String cityCode) {
        // Keyword query with an empty category string, limited to the given cityCode.
        PoiSearch.Query query = new PoiSearch.Query(key, "", cityCode);
        // Only the first page of at most 50 results is ever requested; there is no later paging.
        query.setPageSize(50);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);//设置查询页码
        // A new PoiSearch is created on each call and nothing cancels earlier ones, so their
        // results still arrive through onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(mApplication.getApplicationContext(), query);
        // The listener must be set before searchPOIAsyn so that the result reaches onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * The result code is not inspected. The view receives the POI list of whatever result arrives;
     * a failed search (no result) or a destroyed view gets nothing.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (poiResult != null && mRootView != null) {
            mRootView.showSearchResult(poiResult.getPois());
        }
    }

    /**
     * This presenter never issues single-item lookups, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }
}
