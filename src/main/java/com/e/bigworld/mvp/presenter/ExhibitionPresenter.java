/*
 * Loads a paged list of exhibitors for one exhibition into a shared list, tells the injected
 * RecyclerView adapter which rows changed, and keeps each row's follow state in step through
 * EventBus messages. requestDatas starts a request for page 1 on pull-to-refresh, or for pageNum
 * otherwise. The response then either stops with a message, replaces the list or appends to it.
 * The accids of new rows are posted to "im_subcribe_event" before those rows join the list. A
 * follow change goes through updateAttention, which calls the server and on success re-posts the
 * same map to "on_refresh_attention", where onRefreshData updates one row.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.api.service.UserService;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

@FragmentScope
public class ExhibitionPresenter extends BasePresenter<ExhibitionContract.Model, ExhibitionContract.View> {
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
    IRepositoryManager iRepositoryManager;
    /**
     * Rows shown by mAdapter; the insert notifications use indices into this list, so the adapter
     * has to render this same instance.
     */
    @Inject
    List<Exhibitor> exhibitors;
    @Inject
    Integer userId;

    /**
     * pageNum is the next page a load-more asks for and grows only after rows arrive; preEndIndex
     * is the list size before the latest append, which is the first inserted position. Example:
     * with 20 rows and pageNum 3, a load-more returning 10 rows gives preEndIndex 20, inserts
     * positions 20 to 29 and leaves pageNum at 4.
     */
    private int pageNum = 1, pageSize = 10, preEndIndex;
    @Inject
    public ExhibitionPresenter(ExhibitionContract.Model model, ExhibitionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown so they are not held past the
        // view's end.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.exhibitors = null;
    }

    /**
     * 请求mmodel数据
     */
    public void requestDatas(Integer exhibitionId, boolean pullToRefresh) {
        requestFromModel(exhibitionId, pullToRefresh);
    }

    /**
     * 从model中请求数据
     *
     * @param pullToRefresh
     */
    private void requestFromModel(Integer exhibitionId, boolean pullToRefresh) {
        // 下拉刷新默认只请求第一页; pageNum is reset only when its rows replace the list.
        mModel.getExhibitionPeopleList(exhibitionId, 1, userId, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later
                    // subscribeOn(AndroidSchedulers.mainThread()), while the request itself
                    // subscribes on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the indicator clears even after
                    // the retries run out.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Exhibitor>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Exhibitor> response) {
                        // Load-more stops when the server's total record count already equals the
                        // rows held, e.g. 25 records with 25 loaded, leaving the list and pageNum
                        // unchanged.
                        if (!pullToRefresh && response.getRecordCount() == exhibitors.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        // An empty page on refresh only shows a message; the current list is kept
                        // rather than cleared.
                        if (pullToRefresh && (response.getPage() == null || response.getPage().isEmpty())) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data_service_personal));
                            return;
                        }
                        boolean isFresh = false;
                        if (pullToRefresh) {
                            exhibitors.clear();//如果是下拉刷新则清空列表
                            // Reset here so that the increment below leaves pageNum at 2, the page
                            // after the one just loaded.
                            pageNum = 1;
                        }
                        preEndIndex = exhibitors.size();//更新之前列表总长度,用于确定加载更多的起始位置

                        List<Exhibitor> datas = response.getPage();
                        if (datas != null && datas.size() > 0) {
                            // Subscribers of "im_subcribe_event" receive the accids of the new
                            // rows before those rows are added to exhibitors.
                            publishers(datas);
                            exhibitors.addAll(datas);
                            pageNum++;
                            isFresh = true;
                        }
                        // A refresh redraws everything because the rows were cleared; a load-more
                        // notifies only the appended range starting at preEndIndex.
                        if (isFresh)
                            if (pullToRefresh)
                                mAdapter.notifyDataSetChanged();
                            else
                                mAdapter.notifyItemRangeInserted(preEndIndex, datas.size());//如果不是第一页则刷新局部

                    }
                });
    }

    private void publishers(List<Exhibitor> datas) {
        // Collects the non-empty accids of the non-null exhibitors; any exception while collecting
        // or posting is printed and swallowed, so the list update in onNext still goes on.
        try {
            ArrayList<String> accids = new ArrayList<>();
            for (Exhibitor exhibitor :
                    datas) {
                if (exhibitor != null && !TextUtils.isEmpty(exhibitor.getAccid())) accids.add(exhibitor.getAccid());
            }
            EventBus.getDefault().post(accids, "im_subcribe_event");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention_status")
    public void onRefreshStatus(Object o) {
        // Redraws every row without changing exhibitors.
        mAdapter.notifyDataSetChanged();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_attention")
    public void onRefreshData(HashMap<String, Object> map) {
        // The map must hold Integer values under "position" and "type", since both are unboxed to
        // int.
        int position = (int) map.get("position");
        int attention = (int) map.get("type");
        // The position is checked against both the adapter count and the list size, so a position
        // past either one is ignored.
        if (mAdapter.getItemCount() > position && exhibitors.size() > position) {
            Exhibitor exhibitor = exhibitors.get(position);
            exhibitor.setIsFollow(attention);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_attention")
    public void updateAttention(HashMap<String, Object> map) {
        // Sends the map as it is to updateFollowStatus; the same map is reposted later, so callers
        // put "position" and "type" in it alongside whatever the server needs.
        iRepositoryManager.obtainRetrofitService(UserService.class).updateFollowStatus(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && response.isSuccess()) {
                            // Re-posting hands the map to onRefreshData through EventBus, so the
                            // row changes only after the server accepts the update.
                            EventBus.getDefault().post(map, "on_refresh_attention");
                        }
                    }
                });
    }
}
