/*
 * Loads exhibitions page by page into a shared list that a HomeAdapter shows, and lets the user
 * pick one. requestDatas either restarts at page 1 or asks for the next page. The reply handler
 * appends rows, moves the page counter and notifies the adapter. onClick closes the view and posts
 * the picked exhibition on the event bus, where a subscriber to that tag receives the choice.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ChoiceExhibitionPresenter extends BasePresenter<ChoiceExhibitionContract.Model, ChoiceExhibitionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Notified after each change to the exhibitions list.
     */
    @Inject
    HomeAdapter mAdapter;
    /**
     * Working list of rows. A refresh clears it and later pages append to it.
     */
    @Inject
    List<Exhibition> exhibitions;

    private int preEndIndex;
    /**
     * Next page to ask for when loading more. It starts at 1 and goes up by one after each reply
     * whose page is not null.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Inject
    public ChoiceExhibitionPresenter(ChoiceExhibitionContract.Model model, ChoiceExhibitionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike in the money-record presenter, the exhibitions list reference is released here as
     * well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.exhibitions = null;
    }

    public void requestDatas(boolean pullToRefresh) {
        requestFromModel(pullToRefresh);
    }

    private void requestFromModel(boolean pullToRefresh) {
        // No user id is sent. A failed request is retried up to 3 times, two seconds apart, and
        // the loading indicator brackets the request on the main thread.
        mModel.getExhibitionList(pullToRefresh ? 1 : pageNum, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Exhibition>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Exhibition> response) {
                        // An equal recordCount and list size, for example 30 and 30, means every
                        // row is loaded. A message is shown and nothing else changes.
                        if (!pullToRefresh && response.getRecordCount() == exhibitions.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        boolean isFresh = false;
                        if (pullToRefresh) {
                            exhibitions.clear();
                            pageNum = 1;
                        }
                        // Read after the refresh clear, so it is 0 on a refresh.
                        preEndIndex = exhibitions.size();
                        List<Exhibition> list = response.getPage();
                        // Only null is skipped here. An empty page still advances pageNum and
                        // sends an insert notice of length zero.
                        if (list!=null){
                            exhibitions.addAll(list);
                            pageNum++;
                            isFresh = true;
                        }

                        // A refresh always redraws all rows, even when nothing came back.
                        if (isFresh || pullToRefresh) {
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Appending 10 rows to 20 announces positions 20 to 29.
                                mAdapter.notifyItemRangeInserted(preEndIndex, list.size());
                            }
                        }
                    }

                    // Hands the error to the base subscriber's handling and leaves the list
                    // untouched.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Anything that is not an Exhibition, including null, is ignored. The view is closed first,
     * and then the exhibition is posted under the tag "on_choice_exhibition".
     */
    public void onClick(Object data){
        if (data!=null && data instanceof Exhibition){
            mRootView.killMyself();
            Exhibition exhibition = (Exhibition) data;
            EventBus.getDefault().post(exhibition,"on_choice_exhibition");
        }
    }

}
