/*
 * Loads a user's money records into a shared list one page at a time and keeps a RecyclerView
 * adapter in step with that list. requestDatas either restarts from page 1 or asks for the next
 * page. The reply handler appends rows, advances the page counter and sends the adapter the
 * matching change notice. Two event-bus handlers redraw the whole list when other parts of the app
 * ask for it. The list, adapter and user id arrive by field injection after the constructor, so no
 * request may run before injection finishes.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@FragmentScope
public class CheckOutMoneyPresenter extends BasePresenter<CheckOutMoneyContract.Model, CheckOutMoneyContract.View> {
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
    /**
     * Rows already loaded. Replies are added here before the adapter is told, so this list must
     * hold the same rows the adapter shows.
     */
    @Inject
    List<CheckOutMoney> checkOutMoneyList;
    /**
     * Sent with every page request to choose whose records are loaded.
     */
    @Inject
    Integer userId;

    /**
     * Size of the list just before a page is appended. It is used as the first position of the
     * inserted range.
     */
    private int preEndIndex;
    /**
     * Next page to ask for when loading more. It starts at 1 and goes up by one after each
     * non-empty reply, so after two pages of 10 it is 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Inject
    public CheckOutMoneyPresenter(CheckOutMoneyContract.Model model, CheckOutMoneyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers once the view is gone. The record list and the user id are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
    }

    public void requestDatas(boolean pullToRefresh) {
        requestFromModel(pullToRefresh);
    }

    private void requestFromModel(boolean pullToRefresh) {
        // A refresh asks for page 1. The list and the page counter are reset when the reply
        // arrives, so the old rows stay on screen while the request is loading.
        // A failed request is retried up to 3 times with a 2-second delay. Because of the later
        // subscribeOn, showLoading runs on the main thread. The lifecycle binding drops any reply
        // that arrives after the view has gone.
        mModel.getCheckOutMoneyList(userId, pullToRefresh ? 1 : pageNum, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckOutMoney>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckOutMoney> response) {
                        // A total recordCount equal to the rows held means nothing is left, for
                        // example 25 records with 25 loaded. The message is shown and the page
                        // counter stays as it is.
                        if (!pullToRefresh && response.getRecordCount() == checkOutMoneyList.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        boolean isFresh = false;
                        if (pullToRefresh) {
                            checkOutMoneyList.clear();
                            pageNum = 1;
                        }
                        // Read after any refresh clear, so on a refresh it is 0.
                        preEndIndex = checkOutMoneyList.size();
                        List<CheckOutMoney> list = response.getPage();
                        // A null or empty page adds no rows and leaves pageNum alone, so the same
                        // page is asked for next time.
                        if (list != null && list.size() > 0) {
                            checkOutMoneyList.addAll(list);
                            pageNum++;
                            isFresh = true;
                        }

                        // A refresh always redraws, even when it returned no rows, so a cleared
                        // list is shown as empty.
                        if (isFresh || pullToRefresh) {
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // With 10 rows held and 10 new ones, positions 10 to 19 are
                                // announced as inserted.
                                mAdapter.notifyItemRangeInserted(preEndIndex, list.size());
                            }
                        }
                    }
                });
    }

    /**
     * The event bus calls this on the main thread for this tag. The payload is ignored and every
     * row is rebound.
     */
    @Subscriber(tag = "on_refresh_attention_status", mode = ThreadMode.MAIN)
    public void onRefreshStatus(Object data) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 修改关注
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention")
    public void onRefreshData(HashMap<String, Object> map) {
        // The map must carry an Integer under "position". A missing value fails when it is unboxed
        // to int.
        int position = (int) map.get("position");
        // The redraw happens only when the position lies inside both the adapter and the list, and
        // it covers all rows, not just that one.
        if (mAdapter.getItemCount() > position && checkOutMoneyList.size() > position) {
            mAdapter.notifyDataSetChanged();
        }
    }


}
