package com.e.bigworld;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.ui.fragment.MapFragment;
import com.google.gson.JsonElement;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.avchatkit.activity.AVChatActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * People nearby on the map (J13) and search (J14). No fix or POI answer can come from AMap's servers
 * here: the test hands AMap's location-source listener the fix a device would report, and the
 * presenter's POI listener the answer AMap's server would give.
 */
public class MapTest extends JobTest {
    private View panel;
    private List<Marker> markers;
    private AMap aMap;
    private MapFragment map;

    /** Shows the map tab; its timer refreshes once at once, on the main thread. */
    private void showMap(String phone) throws Exception {
        Activity main = logIn(phone);
        click(main, R.id.tab_3);
        map = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            map = f instanceof MapFragment ? (MapFragment) f : map;
        }
        panel = map.getView();
        aMap = ((MapView) panel.findViewById(R.id.map)).getMap();
        Thread.sleep(500);
        idle();
    }

    /** Shows the map tab, feeds a location fix and waits for one marker per person nearby, then taps the first. */
    private void mapAround(String phone) throws Exception {
        showMap(phone);
        Inner_3dMap_location fix = new Inner_3dMap_location("gps");
        fix.setLatitude(23.1064);
        fix.setLongitude(113.3245);
        fix.setCity("广州市");
        fix.setCityCode("020");
        ((LocationSource.OnLocationChangedListener) field(field(aMap, "mapDelegate"), "u")).onLocationChanged(fix);
        markers = (List<Marker>) field(map, "mMarks");
        waitUntil(() -> markers.size() == (phone.equals("13800000001") ? 2 : 3));
        this.<AMap.OnMarkerClickListener>listeners(aMap, AMap.OnMarkerClickListener.class).get(0).onMarkerClick(markers.get(0));
        idle();
        assertTrue(panel.findViewById(R.id.service_detail).isShown());
    }

    @Test
    public void nearbyPeopleCanBeBrowsedFollowedAndCalled() throws Exception {
        mapAround("13800000001");
        String first = text(R.id.service_people_name);
        panel.findViewById(R.id.service_next).performClick();
        String second = text(R.id.service_people_name);
        assertNotEquals(first, second);
        assertTrue(text(R.id.people_price).endsWith("个/分钟"));
        // The markers reload while the panel is open; its buttons still act on the person shown.
        Marker old = markers.get(0);
        panel.findViewById(R.id.tv_location).performClick();
        waitUntil(() -> markers.size() == 2 && !markers.contains(old));

        int other = second.equals("李经理") ? 2 : 3;
        boolean followed = follows(1, other);
        panel.findViewById(R.id.service_save).performClick();
        waitUntil(() -> follows(1, other) != followed);

        panel.findViewById(R.id.service_phone).performClick();
        assertEquals(AVChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceBelowThePriceCannotCall() throws Exception {
        mapAround("13800000004");
        panel.findViewById(R.id.service_phone).performClick();
        idle();
        assertEquals("您的游哉币余额不足", toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        ArmsUtils.obtainAppComponentFromContext(app).extras().put("Keep=CACHE_KEY_USER", null);
        panel.findViewById(R.id.service_phone).performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Before the first location fix the locate button waits, the search opens for any city, and back closes it, then leaves. */
    @Test
    public void beforeTheFirstFixTheMapWaitsForIt() throws Exception {
        showMap("13800000001");
        panel.findViewById(R.id.tv_location).performClick();
        panel.findViewById(R.id.search_edit_layout).performClick();
        idle();
        assertTrue(panel.findViewById(R.id.search_layout).isShown());
        map.getActivity().getOnBackPressedDispatcher().onBackPressed();
        assertFalse(panel.findViewById(R.id.search_layout).isShown());
        map.getActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(map.getActivity().isFinishing());
    }

    /** J14: hot points and promoted exhibitions open an exhibition; a place found moves the search there. */
    @Test
    public void searchOpensExhibitionsAndMovesToAPlace() throws Exception {
        mapAround("13800000001");
        panel.findViewById(R.id.search_edit_layout).performClick();
        idle();
        Fragment search = map.getChildFragmentManager().findFragmentByTag("searchFragment");
        View view = search.getView();
        waitUntil(() -> items(view, R.id.hot_point_recycle) == 2 && items(view, R.id.ad_exhibition) == 1);
        ((RecyclerView) view.findViewById(R.id.hot_point_recycle)).getChildAt(0).performClick();
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("RobotListActivity.EXHIBITIONID", -1));
        ((RecyclerView) view.findViewById(R.id.ad_exhibition)).getChildAt(0).performClick();
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("RobotListActivity.EXHIBITIONID", -1));

        // A type-4 hot point searches its name; AMap's POI server answers the search as below.
        ((RecyclerView) view.findViewById(R.id.hot_point_recycle)).getChildAt(1).performClick();
        assertEquals("琶洲", ((TextView) view.findViewById(R.id.search_edit)).getText().toString());
        ((PoiSearch.OnPoiSearchListener) field(search, "mPresenter")).onPoiSearched(null, 1804);
        goTo(search, new LatLonPoint(23.1200, 113.3400), "琶洲会展中心");
        markers.clear();
        ((RecyclerView) view.findViewById(R.id.search_result)).getChildAt(0).performClick();
        idle();
        assertEquals("琶洲会展中心", text(R.id.search_edit));
        waitUntil(() -> markers.size() == 2);

        // Nobody is near the next place found; the panel's next button then stays on the person shown.
        panel.findViewById(R.id.search_edit_layout).performClick();
        idle();
        search = map.getChildFragmentManager().findFragmentByTag("searchFragment");
        goTo(search, new LatLonPoint(39.9087, 116.3975), "天安门");
        ((RecyclerView) search.getView().findViewById(R.id.search_result)).getChildAt(0).performClick();
        waitUntil(markers::isEmpty);
        String shown = text(R.id.service_people_name);
        panel.findViewById(R.id.service_next).performClick();
        assertEquals(shown, text(R.id.service_people_name));
        map.getActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(map.getActivity().isFinishing());
    }

    /** Hands the search the one place that AMap's POI server would find. */
    private void goTo(Fragment search, LatLonPoint point, String title) throws Exception {
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(new PoiItem("1", point, title, ""));
        ((PoiSearch.OnPoiSearchListener) field(search, "mPresenter")).onPoiSearched(
                PoiResult.createPagedResult(null, null, null, null, 50, 1, places), 1000);
        waitUntil(() -> items(search.getView(), R.id.search_result) == 1);
    }

    private static int items(View view, int id) {
        RecyclerView list = view.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    private String text(int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    private static boolean follows(int user, int other) {
        for (JsonElement f : Backend.shared().table("follows")) {
            if (f.getAsJsonObject().get("userId").getAsInt() == user && f.getAsJsonObject().get("otherUserId").getAsInt() == other) {
                return true;
            }
        }
        return false;
    }

    /** The listeners of a type that the map holds, as AMap's delegate keeps them. */
    private <T> List<T> listeners(AMap map, Class<T> type) throws Exception {
        Object manager = field(field(map, "mapDelegate"), "v");
        return (List<T>) manager.getClass().getMethod("a", int.class).invoke(manager, type.hashCode());
    }
}
