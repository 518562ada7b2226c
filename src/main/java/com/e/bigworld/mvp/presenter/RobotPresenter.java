/*
 * Loads an exhibition's robots page by page into an injected list that an injected RecyclerView
 * adapter displays. requestDatas runs the model request on an io thread. The main-thread
 * subscriber then either reports that no more data exists, or replaces or appends rows, advances
 * pageNum and tells the adapter which range changed. Account ids of each new page go out on the
 * event bus, and an attention-status event redraws every row.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.entity.BaseResponse;
import com.e.bigworld.mvp.model.entity.Robot;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@FragmentScope
public class RobotPresenter extends BasePresenter<RobotContract.Model, RobotContract.View> {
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
    List<Robot> robots;

    /**
     * Size of robots before the current page was appended; it is the start position passed to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * Next page for load-more. It starts at 1 and grows by one per non-empty page, so a refresh
     * that returns rows leaves it at 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @Inject
    public RobotPresenter(RobotContract.Model model, RobotContract.View rootView) {
        super(model, rootView);
    }

    /**
     * With pullToRefresh true it reloads from page 1 and replaces the list; with false it asks for
     * pageNum and appends.
     */
    public void requestDatas(Integer exhibitionId,boolean pullToRefresh) {
        requestFromModel(exhibitionId,pullToRefresh);
    }

    private void requestFromModel(Integer exhibitionId, boolean pullToRefresh) {
        // A refresh asks for page 1; pageNum is reset only when its rows replace the list.
        // The subscribeOn nearest the source wins, so the request runs on io. The later
        // subscribeOn(mainThread) makes showLoading run on the main thread. doFinally hides
        // loading after success, error or disposal.
        mModel.getExhibitionRobotList(exhibitionId, pullToRefresh ? 1 : pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Robot>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Robot> response) {
                        // Load-more stops when the server's record count equals the rows already
                        // held, for example 25 records with 25 shown. A refresh skips this test,
                        // so it always refetches.
                        if(!pullToRefresh && response.getRecordCount().intValue() == robots.size()) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data));
                            return;
                        }
                        // An empty refresh returns before clear(), so the rows already shown stay,
                        // and so does pageNum.
                        if(pullToRefresh && (response.getPage() == null || response.getPage().isEmpty())) {
                            mRootView.showMessage(mApplication.getString(R.string.app_load_no_more_data_robot));
                            return;
                        }
                        boolean isFresh = false;
                        if(pullToRefresh) {
                            robots.clear();
                            pageNum = 1;
                        }
                        // After a refresh this is 0, because clear() has already run.
                        preEndIndex = robots.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        List<Robot> datas = response.getPage();
                        if(datas != null && datas.size() > 0) {
                            // Worked example: 10 rows held and pageNum 2. A page of 10 arrives, so
                            // preEndIndex is 10, pageNum becomes 3, and rows 10 to 19 are reported
                            // as inserted.
                            pageNum++;
                            isFresh = true;
                            // Posts the page's account ids before the rows join the list. A
                            // failure inside publishers is caught there, so the list update still
                            // goes ahead.
                            publishers(datas);
                            robots.addAll(datas);
                        }
                        if(isFresh) {
                            //如果是下拉刷新则吧adapter数据已经发生变化,通知RecyclerView刷新整个列表
                            if(pullToRefresh) mAdapter.notifyDataSetChanged();
                            else mAdapter.notifyItemRangeInserted(preEndIndex,robots.size() - preEndIndex);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ErrorHandleSubscriber passes the error on to the injected
                        // RxErrorHandler; the list, pageNum and adapter stay as they were.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.robots = null;
    }

    /**
     * Collects the non-empty accid of each non-null robot in the new page, keeping order and
     * duplicates, and posts the list under tag im_subcribe_event. An empty list is still posted
     * when no robot has an accid.
     */
    private void publishers(List<Robot> datas) {
        try {
            ArrayList<String> accids = new ArrayList<>();
            for(Robot robot : datas) {
                if(robot != null && !TextUtils.isEmpty(robot.getAccid())) {
                    accids.add(robot.getAccid());
                }
            }
            EventBus.getDefault().post(accids,"im_subcribe_event");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes any object posted with this tag, ignores it, and redraws every row on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "on_refresh_attention_status")
    public void onRefreshStatus(Object o) {
        mAdapter.notifyDataSetChanged();
    }
}
