/*
 * Loads the user's follow list page by page into an injected list and keeps a RecyclerView adapter
 * in step with it. requestDatas fetches page 1 on refresh or the next page otherwise; new rows are
 * appended, their accids are posted on the EventBus, and the adapter is told what changed.
 * EventBus handlers remove a row by position or redraw the whole list.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@ActivityScope
public class MyAttentionPresenter extends BasePresenter<MyAttentionContract.Model, MyAttentionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Rows are added to and removed from exhibitors before this adapter is notified, so positions
     * line up only if it renders that same list.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<Exhibitor> exhibitors;
    @Inject
    Integer userId;

    // 页码
    private int pageNum = 1;
    /**
     * With 10 rows per page, pageNum is the next page to load: 1 before any load, 2 once a first
     * page has arrived, and so on.
     */
    private int pageSize = 10;
    /**
     * List size before the latest append, used as the start of the inserted range.
     */
    private int preEndIndex;

    @Inject
    public MyAttentionPresenter(MyAttentionContract.Model model, MyAttentionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.exhibitors = null;
        this.userId = null;
    }

    public void requestDatas(boolean pullToRefresh) {
        requestFromModel(pullToRefresh);
    }

    /**
     * 请求关注列表
     *
     * @param pullToRefresh true为刷新，false为加载更多
     */
    private void requestFromModel(boolean pullToRefresh) {
        // A refresh asks for page 1, not whatever page loading-more had reached. pageNum is reset
        // only when its rows replace the list.
        mModel.getExhibitionPeopleList(userId, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示下拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse<Exhibitor>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Exhibitor> response) {
                        // When loading more and the server's recordCount equals the rows held,
                        // nothing is appended; for example, recordCount 25 with 25 rows shown
                        // gives the no-more-data message.
                        if (!pullToRefresh && response.getRecordCount() == exhibitors.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }

                        boolean isFresh = false;
                        if (pullToRefresh) {
                            exhibitors.clear();//如果是下拉刷新则清空列表
                            pageNum = 1;
                        }

                        preEndIndex = exhibitors.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        List<Exhibitor> datas = response.getPage();
                        // A null page appends nothing and leaves pageNum unchanged, so the same
                        // page is asked for again next time.
                        if (datas != null) {
                            isFresh = true;
                            publishers(datas);
                            exhibitors.addAll(datas);
                            pageNum++;
                        }
                        // A refresh always redraws, even with no rows, because the list was
                        // cleared. Loading more with 10 rows held and 10 received gives
                        // notifyItemRangeInserted(10, 10) and moves pageNum from 2 to 3.
                        if (isFresh || pullToRefresh) {
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(preEndIndex, datas.size());
                            }
                        }
                    }
                });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention")
    public void onRefreshData(HashMap<String, Object> map) {
        // The map must carry an Integer under "position"; an absent value fails on unboxing.
        int position = (int) map.get("position");
        // The row is removed only when the position is within both the adapter and the list, so a
        // stale position is ignored.
        if (mAdapter.getItemCount() > position) {
            if (exhibitors.size() > position) {
                exhibitors.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void publishers(List<Exhibitor> data) {
        try {
            ArrayList<String> accids = new ArrayList<>();
            for (Exhibitor exhibitor : data) {
                if (exhibitor != null) {
                    if (!TextUtils.isEmpty(exhibitor.getAccid())) {
                        accids.add(exhibitor.getAccid());
                    }
                }
            }
            // Posted even when no row has an accid, as an empty list.
            EventBus.getDefault().post(accids, "im_subcribe_event");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention_status")
    public void onRefreshStatus(Object object) {
        mAdapter.notifyDataSetChanged();
    }
}
