/*
 * Search screen that reads a city code, city and starting keyword from the fragment arguments,
 * pre-fills the search box, and asks the presenter for hot points and featured exhibitions on
 * first load. Typing, the keyboard search action and a keyword-type hot point each call
 * mPresenter.search with the current key and city code. The presenter answers through
 * showHotPoint, showAdExhibition and showSearchResult. Hot points and exhibition rows open
 * RobotListActivity with an exhibition id and title. A tapped search result goes, with the
 * searched keyword, to the MapFragment given through setMapFragment, which must be set before
 * results are tapped.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.e.bigworld.R;
import com.e.bigworld.app.customview.LoadingViewLittile;
import com.e.bigworld.app.customview.lazyfragment.LazyLoadFragment;
import com.e.bigworld.di.component.DaggerSearchComponent;
import com.e.bigworld.mvp.contract.SearchContract;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.HotPoint;
import com.e.bigworld.mvp.presenter.SearchPresenter;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.e.bigworld.mvp.ui.adapter.AdExhibitionAdapter;
import com.e.bigworld.mvp.ui.adapter.HotPointAdapter;
import com.e.bigworld.mvp.ui.adapter.SearchResultAdapter;
import com.e.bigworld.mvp.ui.adapter.TextWatcherAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends LazyLoadFragment<SearchPresenter>
        implements SearchContract.View, View.OnFocusChangeListener {

    @BindView(R.id.hot_point_recycle)
    RecyclerView hotPointList;
    /**
     * Not bound by ButterKnife; this field, the clear button and the loading view are looked up in
     * onViewCreated.
     */
    EditText mSearchText;
    ImageView mClearButton;
    @BindView(R.id.ad_exhibition)
    RecyclerView adExhibition;
    @BindView(R.id.search_result)
    RecyclerView searchResult;

    private ImageLoader mImageLoader;
    private LoadingViewLittile mLoadingView;
    private HotPointAdapter hotPointAdapter;
    private AdExhibitionAdapter adExhibitionAdapter;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Current text of the search box, updated on every edit and reset to empty by the clear
     * button.
     */
    private String mSearchKey;
    private MapFragment mapFragment;
    private String city;
    private String cityCode;
    /**
     * Key of the latest search request, passed to MapFragment.newPoint when a result is tapped; it
     * starts as the keyword argument.
     */
    private String mKeyword;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // The image loader comes straight from the app component, not from the search component's
        // injection.
        this.mImageLoader = appComponent.imageLoader();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    public void setMapFragment(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads citycode, city and keyword from the arguments; cityCode is then sent with every
        // search.
        cityCode = getArguments().getString("citycode");
        city = getArguments().getString("city");
        mKeyword = getArguments().getString("keyword");
        mSearchKey = mKeyword;
        mSearchText = view.findViewById(R.id.search_edit);
        mClearButton = view.findViewById(R.id.clear);
        mLoadingView = view.findViewById(R.id.load_view);
        // The keyword is set before the watcher is attached, so the initial text starts no search;
        // mSearchKey already holds it for the search action.
        mSearchText.setText(mKeyword, TextView.BufferType.EDITABLE);
        mSearchText.setOnFocusChangeListener(this);
        // Fires on every change, including the clear button's setText(""), so each keystroke and
        // each clear starts a search; empty text also hides the clear button.
        mSearchText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mClearButton.setVisibility(View.INVISIBLE);
                } else {
                    mClearButton.setVisibility(View.VISIBLE);
                }
                mSearchKey = s.toString();
                mPresenter.search(mSearchKey, cityCode);
                mKeyword = mSearchKey;
            }
        });
        // Only the IME search action is handled and consumed. It shows the loading view, which
        // showSearchResult hides again, and searches with the latest text.
        mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchText.clearFocus();
                mLoadingView.setVisibility(View.VISIBLE);
                mPresenter.search(mSearchKey, cityCode);
                mKeyword = mSearchKey;
                return true;
            }
            return false;
        });
        // Hides the results first. Setting the text to empty then goes through the watcher, which
        // hides this button and runs a search with an empty key.
        mClearButton.setOnClickListener(v -> {
            searchResult.setVisibility(View.GONE);
            mSearchKey = "";
            mSearchText.setText("", TextView.BufferType.EDITABLE);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Two independent requests; their answers arrive through showHotPoint and
        // showAdExhibition.
        mPresenter.getHotPoints();
        mPresenter.getAdExhibition();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    public void showHotPoint(List<HotPoint> hotPoints) {
        // A new horizontal layout manager is set on each call, while the adapter and its click
        // listener are created once and reused with new data.
        hotPointList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (hotPointAdapter == null) {
            hotPointAdapter = new HotPointAdapter();
            hotPointAdapter.setClickListener((position, data) -> {
                // Types 1 to 3 open the robot list for the hot point's exhibition, type 4 uses the
                // name as a search keyword, and any other type does nothing.
                switch (data.hotType) {
                    case 1:
                    case 2:
                    case 3:
                        Intent intent = new Intent();
                        intent.putExtra(RobotListActivity.EXTRA_EXHIBITIONID, data.exhibitionId);
                        intent.putExtra(RobotListActivity.EXTRA_EXHIBITION_TITLE, data.hotName);
                        intent.setClass(getContext(), RobotListActivity.class);
                        AppManager.getAppManager().startActivity(intent);
                        break;
                    case 4:
                        // setText goes through the text watcher, which sets mSearchKey to this
                        // name before the next line reads it.
                        mSearchText.setText(data.hotName);
                        mPresenter.search(mSearchKey, cityCode);
                        mKeyword = mSearchKey;
                        break;
                }
            });
        }
        hotPointList.setAdapter(hotPointAdapter);
        hotPointAdapter.setData(hotPoints);
    }

    @Override
    public void showAdExhibition(List<Exhibition> exhibitions) {
        adExhibition.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adExhibitionAdapter == null) {
            adExhibitionAdapter = new AdExhibitionAdapter();
            adExhibitionAdapter.setClickListener((position, data) -> {
                Intent intent = new Intent();
                intent.putExtra(RobotListActivity.EXTRA_EXHIBITIONID, data.getId());
                intent.putExtra(RobotListActivity.EXTRA_EXHIBITION_TITLE, data.getExhibitionName());
                intent.setClass(getContext(), RobotListActivity.class);
                AppManager.getAppManager().startActivity(intent);
            });
        }
        adExhibition.setAdapter(adExhibitionAdapter);
        adExhibitionAdapter.setData(exhibitions);
    }

    @Override
    public void showSearchResult(ArrayList<PoiItem> pois) {
        // The result list is made visible here, and the loading view hidden, only when results
        // arrive.
        searchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter();
            searchResultAdapter.setClickListener((position, data) -> {
                // Uses mKeyword as it is at the time of the tap, that is, the key of the latest
                // search call.
                mapFragment.newPoint(mKeyword, data);
            });
        }
        searchResult.setAdapter(searchResultAdapter);
        searchResultAdapter.setData(pois);
        searchResult.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setExhibitionImg(String imgUrl) {

    }



    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onSupportInvisible() {

    }
}
