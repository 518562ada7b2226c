/*
 * Loads the current user's bill list page by page from the model and keeps the injected bills list
 * and adapter in step. requestDatas(true) reloads from page 1 and replaces the rows, while
 * requestDatas(false) asks for the page held in pageNum and appends it. Each response updates
 * pageNum and preEndIndex, so the adapter is told exactly which rows changed. onDestroy drops the
 * injected references after the base teardown.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Bill;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 账户明细
 */
@ActivityScope
public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.Model, AccountDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    Cache<String, Object> cache;
    @Inject
    List<Bill> bills;

    /**
     * Next page to request on load-more. It starts at 1, is reset to 1 on refresh and goes up by
     * one after each non-null page: after a refresh loads page 1 it becomes 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Size of bills before the latest page was appended; it is the first position passed to the
     * insert notification.
     */
    private int preEndIndex;

    @Inject
    public AccountDetailPresenter(AccountDetailContract.Model model, AccountDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references once the base presenter has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.bills = null;
        this.cache = null;
    }

    /**
     * 刷新列表
     */
    public void requestDatas(boolean pullToRefresh) {
        requestFromModel(pullToRefresh);
    }

    /**
     * 从网络获取列表
     */
    private void requestFromModel(final boolean pullToRefresh) {
        // The current user comes from the shared cache under KEY_USER, and its id scopes the
        // request.
        User user = (User) cache.get(ConstStrs.KEY_USER);
        Integer userId = user.getId();

        // A refresh always asks for page 1 whatever pageNum holds, and a load-more asks for
        // pageNum; the page size stays at 10.
        mModel.getBusinessDetailList(userId, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The loading indicator appears when the request is subscribed and is hidden
                    // in doFinally, on both success and error.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Bill>>(mErrorHandler) {
                    // Runs on the main thread, so the bills list and adapter are only touched
                    // there.
                    @Override
                    public void onNext(BaseResponse<Bill> response) {
                        // 无更多数据显示
                        if (!pullToRefresh && response.getRecordCount() == bills.size()) {
                            // Example: recordCount 23 with 23 bills already held means nothing is
                            // left, so the list is untouched and a hint is shown.
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        // Set once a page has been appended, so the adapter is notified only when
                        // rows were added or a refresh happened.
                        boolean isFresh = false;
                        if (pullToRefresh) {
                            // A refresh empties the list first, so the first page replaces the old
                            // rows instead of following them.
                            bills.clear();
                            pageNum = 1;
                        }
                        preEndIndex = bills.size();
                        List<Bill> datas = response.getPage();
                        // A null page leaves pageNum untouched and notifies only a refresh. An empty
                        // list still advances pageNum and inserts zero rows.
                        if (datas != null) {
                            bills.addAll(datas);
                            pageNum++;
                            isFresh = true;
                        }
                        // Example: 10 bills held and a page of 10 arrives, so preEndIndex is 10
                        // and rows 10 to 19 are reported as inserted. A refresh instead reports
                        // the whole set changed, because the old rows were removed.
                        if (isFresh || pullToRefresh) {
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(preEndIndex, bills.size() - preEndIndex);
                            }
                        }
                    }
                });
    }
}
