/*
 * Shows other users as round avatar markers on an AMap map around the device's first location fix
 * or a searched point, with a detail panel for the selected user. loadAMap starts location, and
 * the first fix stores meLatLng and calls getList, which sends lon and lat to the presenter.
 * Results arrive in showList, which adds one marker per loaded avatar and appends marker and user
 * to mMarks and mUsers together, so one index links them. Marker clicks and the next button pick
 * an index, and showUser fills the panel with distances measured from distanceOrigin. While the
 * fragment is visible, a 30-second timer reloads the markers whenever the panel is hidden, and the
 * search child fragment calls newPoint to move the query centre to searchLatLng.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.e.bigworld.R;
import com.e.bigworld.app.customview.lazyfragment.LazyLoadFragment;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.StateManager;
import com.e.bigworld.di.component.DaggerMapComponent;
import com.e.bigworld.mvp.contract.MapContract;
import com.e.bigworld.mvp.model.entity.User;
import com.e.bigworld.mvp.presenter.MapPresenter;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MapFragment extends LazyLoadFragment<MapPresenter> implements MapContract.View {
    @Inject
    Cache<String, Object> cache;
    private MapView mapView;
    /**
     * Kept in step with mUsers: entry i of each list belongs to the same person, because both are
     * cleared together and appended together in showList.
     */
    private List<Marker> mMarks = new ArrayList<>();
    private List<User> mUsers = new ArrayList<>();
    /**
     * Selected marker. It is set by a marker click, by the next button, or by the first avatar to
     * finish loading while it is null.
     */
    private Marker currentMarker = null;
    private LatLng meLatLng; //手机当前位置
    private LatLng searchLatLng; //搜索的坐标
    /**
     * Point that panel distances are measured from. It follows the centre of the last query, which
     * is meLatLng or searchLatLng.
     */
    private LatLng distanceOrigin;
    private ImageView locationIv;
    private TextView searchKey;
    private Timer timer; //定时器
    private FrameLayout searchLayout; //搜索界面
    private OnBackPressedCallback searchBack; //搜索界面打开时拦截返回键

    private TextView servicePrice;
    private ImageView servicePhone;
    private ImageView peopleStatusIv;
    private TextView servicePeopleName;
    private TextView serviceDistance;
    private ImageView servicePeopleAvatar;
    private TextView serviceIntro;
    private ImageView serviceSave;
    private ImageView serviceNext;
    private View serviceDetail;
    /**
     * User shown in the panel. The call and follow buttons act on this user.
     */
    private User currentUser;

    private ImageLoader mImageLoader;//用于加载图片的管理类

    private String mapFragmentTitle = "地图";
    private String searchFragmentTitle = "搜索";

    /**
     * Builds the Dagger component from the app component and this view, and injects the presenter
     * and cache through MapFragment_MembersInjector. It also takes the shared image loader used
     * for the panel avatar.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapView = view.findViewById(R.id.map);
        // The MapView needs the fragment's lifecycle forwarded, starting with this onCreate.
        // onResume, onPause, onSaveInstanceState and onDestroy below forward the rest.
        mapView.onCreate(savedInstanceState);

        mapView.getMap().getUiSettings().setScaleControlsEnabled(false);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        searchLayout = view.findViewById(R.id.search_layout);

        searchKey = view.findViewById(R.id.search_edit);

        servicePeopleName = view.findViewById(R.id.service_people_name);
        servicePrice = view.findViewById(R.id.people_price);
        serviceDistance = view.findViewById(R.id.people_distance);
        serviceIntro = view.findViewById(R.id.service_intro);
        serviceSave = view.findViewById(R.id.service_save);
        servicePhone = view.findViewById(R.id.service_phone);
        serviceNext = view.findViewById(R.id.service_next);
        servicePeopleAvatar = view.findViewById(R.id.service_avatar);
        serviceDetail = view.findViewById(R.id.service_detail);

        locationIv = view.findViewById(R.id.tv_location);
        peopleStatusIv = view.findViewById(R.id.people_statue);


        // Runs after the views are found, because loadAMap wires a click listener on locationIv.
        loadAMap();
        // Opens the search as a child fragment, passing the provider, city code and city of the
        // map's current location fix (none before the first fix, so the search is not limited to a
        // city). It goes on the back stack so the back callback can pop it.
        view.findViewById(R.id.search_edit_layout).setOnClickListener(v -> {
            searchLayout.setVisibility(View.VISIBLE);
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.setMapFragment(this);
            Bundle bundle = new Bundle();
            if (mapView.getMap().getMyLocation() != null) {
                bundle.putString("provider", mapView.getMap().getMyLocation().getProvider());
                bundle.putString("citycode", ((Inner_3dMap_location) mapView.getMap().getMyLocation()).getCityCode());
                bundle.putString("city", ((Inner_3dMap_location) mapView.getMap().getMyLocation()).getCity());
            }
            searchFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.search_layout, searchFragment, "searchFragment")
                    .addToBackStack("search")
                    .commitAllowingStateLoss();
            ((MainActivity) getActivity()).setTitle(searchFragmentTitle);
            ((MainActivity) getActivity()).showBack(true);
            // While enabled, a back press closes the search instead of leaving the screen.
            searchBack.setEnabled(true);
        });

        // Tied to this fragment's lifecycle and enabled only while the search is open. It pops the
        // search child, hides its container, restores the map title and hides the back button.
        getActivity().getOnBackPressedDispatcher().addCallback(this, searchBack = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // Disabled first, so the next back press reaches the activity again.
                setEnabled(false);
                getChildFragmentManager().popBackStack();
                searchLayout.setVisibility(View.GONE);
                ((MainActivity) getActivity()).setTitle(mapFragmentTitle);
                ((MainActivity) getActivity()).showBack(false);
            }
        });

        // Steps to the next marker and wraps to 0 after the last one. With 3 markers, index 2
        // becomes 3, which equals the size, so it wraps to 0. If currentMarker is not in the list,
        // indexOf gives -1, so the first marker is shown. Without markers nothing changes.
        serviceNext.setOnClickListener(v -> {//显示下一个人
            if (mMarks.isEmpty()) {
                return;
            }
            int i = mMarks.indexOf(currentMarker);
            i++;
            // Compares against mUsers because both lists always have the same size.
            if (mUsers.size() == i) {
                i = 0;
            }
            currentMarker = mMarks.get(i);
            currentUser = mUsers.get(i);
            showUser(currentUser, currentMarker.getPosition());
            currentMarker.setToTop();
        });

        //点击电话时发起视频呼叫
        servicePhone.setOnClickListener(v -> {
            //判断手机号和账户余额
            User user = (User) ArmsUtils.obtainAppComponentFromContext(getContext()).extras().get(ConstStrs.KEY_USER);
            if (user != null) {//
                // The call needs a bound phone number of exactly 11 characters.
                if (TextUtils.isEmpty(user.getPhone()) || user.getPhone().length() != 11) {//没有手机号的时候提示绑定
                    ToastHelper.showToastLong(getContext(), "请先绑定手机号！");
                    return;
                }
            } else {
                return;
            }
            // The person shown in the panel, even when the markers have been reloaded since.
            User otherUser = currentUser;
            if (user.getAccid().equals(otherUser.getAccid())) {
                Toast.makeText(getContext(), "不能呼叫自己", Toast.LENGTH_LONG).show();
                return;
            }
            // The balance must reach at least the other user's per-minute price. For example, a
            // balance of 5 against a price of 6.0 is refused.
            int totalMoney = user.getMoney();
            if (totalMoney < otherUser.getRobotPrice()) {//余额不足
                ToastHelper.showToastLong(getContext(), "您的游哉币余额不足");
                return;
            }
            // Starts an outgoing video call with both sides' names and avatars, the balance, and
            // the price truncated by intValue, so 2.5 is passed as 2.
            AVChatActivity.outgoingCall(getContext(), otherUser.getAccid(), otherUser.getPrivateNickname(),
                    otherUser.getPrivateHeadimgurl(), user.getPrivateNickname(), user.getPrivateHeadimgurl(),
                    otherUser.getRobotPrice().intValue(), user.getMoney(), AVChatType.VIDEO.getValue(), 1);
        });

        //添加或取消关注
        serviceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = currentUser;
                // Only 1 counts as followed, so any other value makes this tap a follow. The flag
                // changes locally before the presenter request, and switchServiceSaveImage redraws
                // the icon from it.
                boolean addAttention = user.getIsFollow() != 1;
                user.setIsFollow(addAttention ? 1 : 0);
                mPresenter.updateAttention(user.getId(), addAttention);
            }
        });
    }

    /**
     * Cancels any earlier timer, then runs at once (delay 0) and every 30000 ms after that. Timer
     * threads run off the main thread, so the work is posted to serviceDetail. It reloads only
     * while the panel is hidden, so an open panel is not cleared under the reader.
     */
    private void periodTask() {
        stopPeriodTask(); //关闭
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                serviceDetail.post(() -> {//在主线程刷新
                    if (serviceDetail.getVisibility() == View.GONE) {
                        refreshData();
                    }
                });
            }
        }, 0, 1000 * 30);
    }

    /**
     * Timer.cancel may be called again on an already cancelled timer, so repeated stops do no
     * harm.
     */
    private void stopPeriodTask() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Main-thread EventBus subscriber for the "on_refresh_user_from_cache" tag. It reloads around
     * the current query centre.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "on_refresh_user_from_cache")
    public void onRefreshData(Object object) {
        refreshData();
    }

    /**
     * clear(true) removes all markers but keeps the my-location overlay. distanceOrigin is updated
     * together with the query so later distances match it.
     */
    private void refreshData() {
        mapView.getMap().clear(true);
        if (searchLatLng != null) {
            getList(searchLatLng.longitude, searchLatLng.latitude);
            distanceOrigin = searchLatLng;
        } else {
            getList();
            distanceOrigin = meLatLng;
        }
    }

    private void loadAMap() {

        AMap aMap = mapView.getMap();
        MyLocationStyle style = new MyLocationStyle();
        style.showMyLocation(true);
        // Locates once and centres the map on that fix. The 10000 ms interval is the style's
        // location interval.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        style.interval(10000);
        // Transparent stroke and fill hide the accuracy circle, leaving only the location dot.
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(style);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // Runs for the first fix only, because it removes itself. meLatLng then stays at that
        // first position, and markers are cleared and reloaded around it.
        AMap.OnMyLocationChangeListener listener = new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                mapView.getMap().clear(true);
                meLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                getList();
                // 移除地图监听器
                aMap.removeOnMyLocationChangeListener(this);
            }
        };
        aMap.addOnMyLocationChangeListener(listener);
        // Drops any search point, recentres on meLatLng and reloads. getList also moves
        // distanceOrigin back to meLatLng. It does nothing before the first fix.
        locationIv.setOnClickListener(v -> {//定位当前位置
            if (meLatLng == null) {//还没有定位
                return;
            }
            searchKey.setText(R.string.map_search_hint);
            searchLatLng = null;
            aMap.animateCamera(CameraUpdateFactory.newLatLng(meLatLng));
            mapView.getMap().clear(true);
            getList();
        });
        // Returning true consumes the click, so AMap skips its default marker handling.
        aMap.setOnMarkerClickListener(marker -> {
            //搜索位置的标记不对应任何用户
            if (!mMarks.contains(marker)) {
                return true;
            }
            currentMarker = marker;
            // The index in mMarks gives the user, relying on the two lists being kept in step.
            currentUser = mUsers.get(mMarks.indexOf(currentMarker));
            showUser(currentUser, marker.getPosition());
            return true;
        });
        // Any tap on the map hides the panel. Taps on the panel itself are kept from reaching here
        // by its own empty click listener.
        aMap.setOnMapClickListener(latLng -> {
            hideUser();
        });
    }

    /**
     * Nothing is loaded before the first location fix.
     */
    private void getList() {
        if (meLatLng == null) {
            return;
        }
        getList(meLatLng.longitude, meLatLng.latitude);
        distanceOrigin = meLatLng;
    }

    /**
     * The presenter receives a map keyed "lon" and "lat". Note the longitude-first argument order.
     */
    private void getList(double lon, double lat) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("lon", lon);
        requestData.put("lat", lat);
        mPresenter.getList(requestData);
    }

    //显示主播信息
    private void showUser(User user, LatLng latLng) {
        //显示底部
        if (user == null) {
            serviceDetail.setVisibility(View.GONE);
            return;
        }
        //简介,nickname,头像,价格，个数,距离，在线未接通；
        serviceDetail.setClickable(true);
        serviceDetail.setOnClickListener(v -> {
        });//拦截点击,避免穿透到地图
        serviceDetail.setVisibility(View.VISIBLE);//显示使用控件

        servicePeopleName.setText(user.getPrivateNickname());//nickName
        serviceIntro.setText(user.getServiceIntroduce());//简介
        // Price to one decimal place: a price of 2 shows "2.0 个/分钟".
        servicePrice.setText(String.format(Locale.getDefault(), "%.1f 个/分钟", user.getRobotPrice()));//一分钟几个
        // Distance in metres from distanceOrigin. Up to 500 it is shown as truncated whole metres:
        // 500.9 shows "500 m". Above that it is shown in km with one decimal: 1234.5 shows "1.2
        // km".
        BigDecimal distance = BigDecimal.valueOf(AMapUtils.calculateLineDistance(latLng, distanceOrigin));
        if (distance.intValue() <= 500) {
            serviceDistance.setText(String.format(Locale.getDefault(), "距离 %d m", distance.intValue()));//距离多少米
        } else {
            // Dividing by 1000 always gives an exact decimal, so BigDecimal.divide without a scale
            // cannot throw here.
            serviceDistance.setText(String.format(Locale.getDefault(),
                    "距离 %.1f km", distance.divide(new BigDecimal(1000)).floatValue()));//距离多少公里
        }

        mImageLoader.loadImage(getContext(),
                ImageConfigImpl
                        .builder()
                        .isCircle(false)
                        .url(user.getPrivateHeadimgurl())
                        .imageView(servicePeopleAvatar)
                        .build());

        // Starts from the offline icon. It is changed only for a non-empty accid that StateManager
        // reports online, and busy takes precedence over free.
        peopleStatusIv.setImageResource(R.mipmap.icon_offline);

        if (!TextUtils.isEmpty(user.getAccid())) {
            StateManager manager = StateManager.getInstance();
            boolean isOnline = manager.isOnline(user.getAccid());
            boolean isBusy = manager.isBusy(user.getAccid());
            if (isOnline) {//在线
                peopleStatusIv.setImageResource(R.mipmap.icon_free);
                if (isBusy) {//忙碌
                    peopleStatusIv.setImageResource(R.mipmap.icon_busy);
                } else {//空闲
                    peopleStatusIv.setImageResource(R.mipmap.icon_free);
                }
            }//离线
        }

        if (user.getIsFollow() == 1) {//已关注
            serviceSave.setImageResource(R.drawable.ic_save_map);
        } else {//未关注
            serviceSave.setImageResource(R.drawable.ic_not_save_map);
        }
        // For role 2 the follow button is disabled and always shows the not-followed icon,
        // whatever isFollow holds.
        if (user.getRole() == 2) {//该角色不能关注
            serviceSave.setClickable(false);
            serviceSave.setImageResource(R.drawable.ic_not_save_map);
        } else {
            serviceSave.setClickable(true);
        }
    }

    @Override
    public void switchServiceSaveImage(int otherUserId) {
        if (currentUser.getId().equals(otherUserId)) {
            if (currentUser.getIsFollow() == 1) {//切换成关注
                serviceSave.setImageResource(R.drawable.ic_save_map);
            } else {
                serviceSave.setImageResource(R.drawable.ic_not_save_map);
            }
        }
    }

    private void hideUser() {
        serviceDetail.setVisibility(View.GONE);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Starts the reload timer whenever the fragment becomes visible, so a reload happens at once.
     */
    @Override
    public void onSupportVisible() {
        //启动定时任务
        periodTask();
    }

    /**
     * Hidden: closes the panel and stops the periodic reload.
     */
    @Override
    public void onSupportInvisible() {
        hideUser();
        stopPeriodTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * The lists are emptied here, while the old markers are removed by the callers' clear(true).
     * Each avatar is loaded as a 150x150 circle-cropped bitmap, and its marker is added only when
     * that bitmap arrives. List order is therefore load-completion order, and a user whose avatar
     * never loads gets no marker.
     */
    @Override
    public void showList(List<User> users) {
        //清除所有的Mark
        mMarks.clear();
        mUsers.clear();
        for (final User user : users) {
            //添加Mark
            final LatLng latLng = new LatLng(user.getLat(), user.getLon());
            final MarkerOptions markerOptions = new MarkerOptions().position(latLng);

            Glide.with(getContext()).asBitmap().load(user.getPrivateHeadimgurl()).override(150, 150)//自定义个图片大小
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {//资源图形
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));//设置圆形头像
                            Marker marker = mapView.getMap().addMarker(markerOptions);
                            mMarks.add(marker);
                            mUsers.add(user);
                            //默认选中第一个加载完成的Mark
                            if (currentMarker == null) {
                                currentMarker = marker;
                            }
                        }
                    });
        }
    }

    /**
     * Called by the search fragment with the chosen POI. It clears markers and adds a plain marker
     * for the point, which is not in mMarks, so the click listener ignores it. The back press goes
     * through the activity's dispatcher to the enabled searchBack, closing the search. The camera
     * then moves to zoom 18, tilt 0 and bearing 30, and the query and distances switch to the
     * point.
     */
    public void newPoint(String key, PoiItem result) {
        mapView.getMap().clear(true);
        searchLatLng = new LatLng(result.getLatLonPoint().getLatitude(), result.getLatLonPoint().getLongitude());
        mapView.getMap().addMarker(new MarkerOptions().position(searchLatLng));//标记搜索位置
        getActivity().onBackPressed();//关闭搜索界面
        searchKey.setText(result.getTitle());//显示title
        mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(searchLatLng, 18, 0, 30)));
        getList(searchLatLng.longitude, searchLatLng.latitude);
        distanceOrigin = searchLatLng;
    }
}
