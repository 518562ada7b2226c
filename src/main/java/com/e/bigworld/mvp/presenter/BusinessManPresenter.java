/*
 * Loads a paged list of business entries for an exhibition, keeps them in an injected list and
 * tells an injected RecyclerView adapter what changed. requestDatas runs the model call on an IO
 * thread with retries and shows and hides loading on the main thread. In onNext it either replaces
 * the list (pull to refresh) or appends the next page, and it posts the accid values of each
 * non-empty page on the event bus. Two event-bus subscribers redraw the list or update one entry's
 * follow state, sharing businessMen and mAdapter with the loading path.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.jess.arms.di.scope.FragmentScope;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 赛事|参赛商列表
 * ================================================
 */
@FragmentScope
public class BusinessManPresenter extends BasePresenter<BusinessManContract.Model, BusinessManContract.View> {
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
    List<BusinessMan> businessMen;
    @Inject
    Integer userId;
    /**
     * pageNum is the next page to ask for during load-more; it starts at 1 and goes up by one only
     * when a page brings at least one item.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    
    @Inject
    public BusinessManPresenter(BusinessManContract.Model model, BusinessManContract.View rootView) {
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
        this.businessMen = null;
    }
    
    public void requestDatas(Integer exhibitionId, boolean pullToRefresh) {
        requestFromModel(exhibitionId, pullToRefresh);
    }
    
    private void requestFromModel(Integer exhibitionId, boolean pullToRefresh) {
        // A refresh always asks for page 1 whatever pageNum holds; the later
        // subscribeOn(mainThread) makes the doOnSubscribe showLoading run on the main thread while
        // the request itself stays on IO.
        mModel.getBusinessManList(exhibitionId, 3, userId, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BusinessMan>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BusinessMan> response) {
                        // End-of-data check for load-more: when the server's total equals what is
                        // already held, nothing is appended. Example: with recordCount 25 and
                        // pages of 10, the list holds 10, 20, then 25 items, and the fourth
                        // load-more only shows the no-more-data message.
                        if (!pullToRefresh && response.getRecordCount() == businessMen.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        boolean isFresh = false;
                        if (pullToRefresh) {
                            businessMen.clear();
                            pageNum = 1;
                        }
                        
                        // The size before appending is kept so the adapter can be told exactly
                        // which rows were added: with 10 items held and a page of 10, rows 10 to
                        // 19 are reported via notifyItemRangeInserted(10, 10).
                        preEndIndex = businessMen.size();
                        List<BusinessMan> datas = response.getPage();
                        if (datas != null && datas.size() > 0) {
                            publishers(datas);
                            businessMen.addAll(datas);
                            pageNum++;
                            isFresh = true;
                        }
                        // After a refresh the adapter is redrawn even if the page was empty, so a
                        // cleared list also empties the screen; a load-more that returned nothing
                        // notifies nothing.
                        if (isFresh || pullToRefresh) {
                            if (pullToRefresh) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(preEndIndex, businessMen.size() - preEndIndex);
                            }
                        }
                    }
                });
    }
    
    private int preEndIndex;
    
    /**
     * Any exception while collecting or posting is printed and swallowed, so the page is still
     * appended afterwards.
     */
    private void publishers(List<BusinessMan> datas) {
        try {
            ArrayList<String> accids = new ArrayList<>();
            for (BusinessMan businessMan : datas) {
                if (businessMan != null && !TextUtils.isEmpty(businessMan.getAccid()))
                    accids.add(businessMan.getAccid());
            }
            // The list is posted even when empty, which happens when no one in the list has an accid.
            EventBus.getDefault().post(accids, "im_subcribe_event");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * [用户设置重新显示或更新参赛机构关注状态] 的公共回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention_status")
    public void onRefreshStatus(Object o) {
        mAdapter.notifyDataSetChanged();
    }
    
    /**
     * [用户设置重新显示或更新参赛机构关注状态] 的公共回调
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention")
    public void onRefreshData(HashMap<String, Object> map) {
        // The map must hold Integer values under "position" and "type", since both are cast and
        // unboxed; a position at or beyond either the adapter count or the list size is ignored.
        int position = (int) map.get("position");
        int attention = (int) map.get("type");
        if (mAdapter.getItemCount() > position
                && businessMen.size() > position) {
            BusinessMan businessMan = businessMen.get(position);
            businessMan.setIsFollow(attention);
            mAdapter.notifyDataSetChanged();
        }
    }
}
