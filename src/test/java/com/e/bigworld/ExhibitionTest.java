package com.e.bigworld;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.e.bigworld.app.service.MessageHandlerService;
import com.e.bigworld.app.utils.dispatcher.DispatchByChain;
import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.model.entity.Message;
import com.e.bigworld.mvp.ui.activity.ChoiceExhibitionActivity;
import com.e.bigworld.mvp.ui.activity.MyAttentionActivity;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.netease.peer.NimPeer;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exhibitions, their robots and people, follows, presence and messages (J07-J12, J15, J16, J25, J26). */
public class ExhibitionTest extends JobTest {

    /** J07: each home tab lists its type; a pull refreshes, the end of the list loads the next page of 10. */
    @Test
    public void homeTabsListExhibitionsByType() throws Exception {
        Activity main = logIn("13800000001");
        RecyclerView list = list(main, 0);
        waitUntil(() -> row(list, "广州国际家具博览会") != null);
        View fair = row(list, "广州国际家具博览会");
        assertEquals("参展商：1200 | 观众：30000", text(fair, R.id.tv_czs_gz));
        assertEquals("2026-12-20", text(fair, R.id.tv_time));
        assertEquals("广州琶洲国际会展中心", text(fair, R.id.tv_addr));
        // Only two exhibitions of the first tab's type exist before the loop.
        assertEquals(2, list.getAdapter().getItemCount());

        // Eleven copies of the first exhibition, with ids 10 to 20, make 13 of that type. A
        // refresh then shows the first page of 10, and loading more adds the last 3, giving 13.
        for (int i = 0; i < 11; i++) {
            JsonObject e = Backend.shared().table("exhibitions").get(0).getAsJsonObject().deepCopy();
            e.addProperty("id", 10 + i);
            Backend.shared().table("exhibitions").add(e);
        }
        pull(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end reaches the last row, which starts the next-page load.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        click(main, R.id.tab_2);
        RecyclerView second = list(main, 1);
        waitUntil(() -> row(second, "深圳文博会") != null);
        assertEquals(1, second.getAdapter().getItemCount());
        // The second tab's row keeps the exhibitor and visitor counts hidden.
        assertFalse(row(second, "深圳文博会").findViewById(R.id.tv_czs_gz).isShown());
        click(main, R.id.tab_4);
        RecyclerView fourth = list(main, 3);
        waitUntil(() -> row(fourth, "琶洲灯具城") != null);
    }

    /** J08: a home row opens the exhibition with its id, title and place, over three tabs. */
    @Test
    public void rowOpensTheExhibition() throws Exception {
        Activity main = logIn("13800000001");
        RecyclerView list = list(main, 0);
        waitUntil(() -> row(list, "广州国际家具博览会") != null);
        assertTrue(row(list, "广州国际家具博览会").findViewById(R.id.ll_exhibition).performClick());
        Activity robots = follow();
        Intent intent = robots.getIntent();
        assertEquals(1, intent.getIntExtra(RobotListActivity.EXTRA_EXHIBITIONID, -1));
        // Longitude and latitude travel as doubles and are compared within 1e-9.
        assertEquals(113.3658, intent.getDoubleExtra("lon", 0), 1e-9);
        assertEquals(23.1054, intent.getDoubleExtra("lat", 0), 1e-9);
        assertEquals("广州国际家具博览会", ((TextView) robots.findViewById(R.id.toolbar_title)).getText().toString());
        ViewGroup tabs = robots.findViewById(R.id.tl);
        // The tab layout has exactly three children, and the second child's text is the second tab
        // title.
        assertEquals(3, tabs.getChildCount());
        assertEquals(app.getString(R.string.robot_list_tab_title2), ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    /** J09: the robots tab lists the exhibition's robots, a call opens the robot's video screen; none says so. */
    @Test
    public void robotsTabListsAndCallsRobots() throws Exception {
        Activity robots = exhibition(1);
        RecyclerView list = list(robots, 0);
        waitUntil(() -> row(list, "导览机器人二号") != null);
        assertEquals("6 个/分钟", text(row(list, "导览机器人一号"), R.id.tv_money));
        assertTrue(row(list, "导览机器人一号").findViewById(R.id.tv_call).performClick());
        // getNextStartedActivity reads the intent the click started, without running
        // VideoActivity.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("robot1", call.getStringExtra("VideoActivity.it.account"));
        assertEquals("广州国际家具博览会", call.getStringExtra("VideoActivity.title"));

        // Exhibition 2 has no robots, so the robots page must show the no-more-robots toast and
        // stay empty.
        Activity none = open(RobotListActivity.class, new Intent(app, RobotListActivity.class)
                .putExtra(RobotListActivity.EXTRA_EXHIBITIONID, 2));
        waitUntil(() -> app.getString(R.string.app_load_no_more_data_robot).equals(toast()));
        assertEquals(0, list(none, 0).getAdapter().getItemCount());
    }

    /** J09: a refresh that finds no robots keeps the rows shown, and the next load-more asks for the page after them. */
    @Test
    public void emptyRobotRefreshKeepsThePage() throws Exception {
        JsonArray robots = Backend.shared().table("robots");
        // Ids 3 to 12 add ten robots to the two seeded ones, 12 in all, so the first page shows
        // 10.
        for (int i = 3; i <= 12; i++) {
            JsonObject r = robots.get(0).getAsJsonObject().deepCopy();
            r.addProperty("id", i);
            robots.add(r);
        }
        RecyclerView list = list(exhibition(1), 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        JsonArray all = robots.deepCopy();
        // The table is emptied in place, because the backend keeps this same JsonArray.
        while (robots.size() > 0) {
            robots.remove(0);
        }
        pull(list);
        waitUntil(() -> app.getString(R.string.app_load_no_more_data_robot).equals(toast()));
        // With 12 robots back, a count of exactly 12 after load-more means that only the two rows
        // after the first ten were appended.
        robots.addAll(all);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    /** A refresh that brings no rows tells the list, which empties: the resident merchants, then the home tab. */
    @Test
    public void emptyRefreshEmptiesTheLists() throws Exception {
        RecyclerView home = list(logIn("13800000001"), 0);
        waitUntil(() -> row(home, "广州国际家具博览会") != null);
        Activity robots = open(RobotListActivity.class, new Intent(app, RobotListActivity.class)
                .putExtra(RobotListActivity.EXTRA_EXHIBITIONID, 1));
        ((ViewGroup) robots.findViewById(R.id.tl)).getChildAt(1).performClick();
        RecyclerView merchants = list(robots, 1);
        waitUntil(() -> row(merchants, "陈老板") != null);
        // Emptying exhibitions makes the home refresh return nothing. Removing the backend's third
        // person makes the merchants' refresh return nothing.
        while (Backend.shared().table("exhibitions").size() > 0) {
            Backend.shared().table("exhibitions").remove(0);
        }
        Backend.shared().table("people").remove(2);
        for (RecyclerView list : new RecyclerView[]{merchants, home}) {
            // told is set by the base class's watcher; both it and zero children are required, so
            // a list that emptied without telling its adapter would keep the test waiting.
            boolean[] told = toldOfChange(list);
            pull(list);
            waitUntil(() -> told[0] && list.getChildCount() == 0);
        }
    }

    /** J10: the people tab lists role 1 with follow state and price. */
    @Test
    public void peopleTabListsExhibitors() throws Exception {
        RecyclerView list = people(exhibition(1));
        View manager = row(list, "李经理");
        // Activated marks a followed person: 李经理 is followed, 小王 is not.
        assertTrue(manager.findViewById(R.id.iv_attention).isActivated());
        assertEquals("8 个/分钟", text(manager, R.id.tv_money));
        assertFalse(row(list, "小王").findViewById(R.id.iv_attention).isActivated());
        // Only the two role-1 people are listed.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** J11: the middle tab lists the resident merchants (role 3). */
    @Test
    public void middleTabListsResidentMerchants() throws Exception {
        Activity robots = exhibition(1);
        ((ViewGroup) robots.findViewById(R.id.tl)).getChildAt(1).performClick();
        RecyclerView list = list(robots, 1);
        waitUntil(() -> row(list, "陈老板") != null);
        assertEquals("常驻商家，灯具批发", text(row(list, "陈老板"), R.id.tv_intro));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** J12: choosing an exhibition posts it on on_choice_exhibition and closes; it opens nothing. */
    @Test
    public void choiceExhibitionPostsTheChoice() {
        // The subscriber is registered before the screen opens, so the post made on the click
        // cannot be missed.
        Choice subscriber = new Choice();
        EventBus.getDefault().register(subscriber);
        try {
            Activity choice = open(ChoiceExhibitionActivity.class);
            RecyclerView list = choice.findViewById(R.id.rec_exhibition);
            waitUntil(() -> row(list, "广州国际家具博览会") != null);
            // The choice screen lists all four exhibitions, across every type.
            assertEquals(4, list.getAdapter().getItemCount());
            assertTrue(row(list, "广州国际家具博览会").findViewById(R.id.ll_exhibition).performClick());
            idle();
            assertEquals("广州国际家具博览会", subscriber.chosen.get(0).getExhibitionName());
            assertTrue(choice.isFinishing());
            // A null next intent shows that the choice closed the screen without opening anything.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // The subscriber is unregistered in finally, so the shared default bus holds no test
            // object afterwards, even when an assertion fails.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * EventBus calls the tagged method by reflection. The public static class gives it an instance
     * with no link to the test.
     */
    public static class Choice {
        final List<Exhibition> chosen = new ArrayList<>();

        @Subscriber(tag = "on_choice_exhibition")
        public void on(Exhibition exhibition) {
            chosen.add(exhibition);
        }
    }

    /**
     * J15: the follow icon of a people row flips and the backend's follow state with it. The exhibition screen and
     * the My tab below it both send each change; the test waits for both answers, so that no click overtakes one.
     */
    @Test
    public void followIconFlipsTheFollow() throws Exception {
        RecyclerView list = people(exhibition(1));
        // Answers counts on_refresh_attention posts. Two screens answer each click, so 2 marks the
        // first flip done and 4 the second.
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        try {
            assertTrue(row(list, "李经理").findViewById(R.id.iv_attention).performClick());
            waitUntil(() -> answers.count == 2 && !row(list, "李经理").findViewById(R.id.iv_attention).isActivated());
            // Unfollowing empties the follows table; following again puts back one row.
            assertEquals(0, Backend.shared().table("follows").size());
            assertTrue(row(list, "李经理").findViewById(R.id.iv_attention).performClick());
            waitUntil(() -> answers.count == 4 && row(list, "李经理").findViewById(R.id.iv_attention).isActivated());
            assertEquals(1, Backend.shared().table("follows").size());
        } finally {
            EventBus.getDefault().unregister(answers);
        }

        // With the cached user cleared, the next follow and call clicks must do nothing: follows
        // stays at 1 and no screen starts.
        ArmsUtils.obtainAppComponentFromContext(app).extras().put("Keep=CACHE_KEY_USER", null);
        assertTrue(row(list, "李经理").findViewById(R.id.iv_attention).performClick());
        assertTrue(row(list, "李经理").findViewById(R.id.tv_call).performClick());
        idle();
        assertEquals(1, Backend.shared().table("follows").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Counts each change posted on on_refresh_attention; the payload itself is not examined.
     */
    public static class Answers {
        int count;

        @Subscriber(tag = "on_refresh_attention")
        public void on(HashMap<String, Object> change) {
            count++;
        }
    }

    /** J16: "My" tab → my follows lists the people followed; unfollowing removes the row. */
    @Test
    public void myFollowsListsAndUnfollows() throws Exception {
        Activity main = logIn("13800000001");
        // tab_5 opens the My page, where rl_my_attention leads to the follows screen.
        click(main, R.id.tab_5);
        click(main, R.id.rl_my_attention);
        Activity follows = follow();
        assertTrue(follows instanceof MyAttentionActivity);
        RecyclerView list = follows.findViewById(R.id.rec_exhibition);
        waitUntil(() -> row(list, "李经理") != null);
        assertTrue(row(list, "李经理").findViewById(R.id.iv_attention).performClick());
        // Unfollowing from this list must remove the row from the adapter and the follow from the
        // backend.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, Backend.shared().table("follows").size());
    }

    /** J25: a people row shows offline, then busy and free as the account publishes its presence. */
    @Test
    public void presenceSetsTheStatusIcon() throws Exception {
        // A fresh account id per run keeps presence published by earlier runs from setting the
        // icon.
        String accid = "peer" + System.nanoTime();
        Backend.shared().user(2).addProperty("accid", accid);
        RecyclerView list = people(exhibition(1));
        // getCreatedFromResId tells which mipmap the status image was set from. The row starts
        // offline before anything is published.
        assertEquals(R.mipmap.icon_offline, status(list));
        NimPeer.publishPresence(accid, NimPeer.PRESENCE_BUSY);
        waitUntil(() -> status(list) == R.mipmap.icon_busy);
        NimPeer.publishPresence(accid, NimPeer.PRESENCE_FREE);
        waitUntil(() -> status(list) == R.mipmap.icon_free);
    }

    /** J26: a P2P text fills the message's body and goes on to the business chain; an image sets its file URL only. */
    @Test
    public void p2pMessagesRunTheChain() throws Exception {
        Activity main = logIn("13800000001");
        // The service is reached through the main screen's presenter fields, so record can replace
        // its private chains.
        MessageHandlerService service = (MessageHandlerService) field(field(main, "mPresenter"), "messageHandlerService");
        List<Object> built = record(service, "mDispatchObj");
        List<Object> business = record(service, "mBusinessDispatchObj");
        NimPeer.deliverText("user2", "你好");
        idle();
        // args is one flat list across calls, so indexes 1 and 3 are the second argument of the
        // first and second dispatch when each dispatch passes two arguments.
        Message text = (Message) built.get(1);
        assertEquals("你好", field(text, "body"));
        assertEquals("user2", field(text, "sender"));
        assertEquals(1, business.size());
        // The business chain receives the very Message object that the build chain filled, not a
        // copy.
        assertTrue(business.get(0) == text);

        NimPeer.deliverImage("user2", "http://img.test/a.jpg");
        idle();
        assertEquals("http://img.test/a.jpg", field(built.get(3), "fileUrl"));
        // An image sets fileUrl but is not passed to the business chain, so that chain still has
        // one entry.
        assertEquals(1, business.size());
    }

    private Activity exhibition(int id) throws Exception {
        logIn("13800000001");
        // The title extra is set so the screen shows the exhibition's title, as the call tests
        // expect.
        return open(RobotListActivity.class, new Intent(app, RobotListActivity.class)
                .putExtra(RobotListActivity.EXTRA_EXHIBITIONID, id)
                .putExtra(RobotListActivity.EXTRA_EXHIBITION_TITLE, "广州国际家具博览会"));
    }

    /** The people tab (the third), once its rows are shown. */
    private RecyclerView people(Activity robots) {
        ((ViewGroup) robots.findViewById(R.id.tl)).getChildAt(2).performClick();
        // Clicking the third tab comes first, so the people page is the one shown when its list is
        // read.
        RecyclerView list = list(robots, 2);
        waitUntil(() -> row(list, "李经理") != null);
        return list;
    }

    private static int status(RecyclerView list) {
        // Only rows currently laid out are searched, so 李经理's row must be on screen.
        return shadowOf(((ImageView) row(list, "李经理").findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }

    /** The list of the pager's page at that index. */
    private static RecyclerView list(Activity activity, int page) {
        // The page's fragment is taken from the pager's adapter. Its view must already exist, or
        // getView returns null.
        Fragment f = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter()).getItem(page);
        View list = f.getView().findViewById(R.id.rec_exhibition);
        // Exhibition and people pages use rec_exhibition; the robots page falls back to
        // rec_robots.
        return (RecyclerView) (list != null ? list : f.getView().findViewById(R.id.rec_robots));
    }

    /** The shown row whose title is the text, or null. */
    private static View row(RecyclerView list, String title) {
        // Only attached children are checked, so rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_title))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A downward drag over the list's refresh layout. */
    /** Records the arguments the service's chain is run with, then runs it. */
    private static List<Object> record(MessageHandlerService service, String chain) throws Exception {
        // The subclass replaces the chain in the service's private field, adds every call's
        // arguments to args, and then runs the normal dispatch. The returned list is live, so
        // later messages keep appearing in it.
        List<Object> args = new ArrayList<>();
        Field f = MessageHandlerService.class.getDeclaredField(chain);
        // setAccessible is needed because the chain fields are private to MessageHandlerService.
        f.setAccessible(true);
        f.set(service, new DispatchByChain() {
            @Override
            public void dispatch(Object target, Object... a) throws Exception {
                args.addAll(java.util.Arrays.asList(a));
                super.dispatch(target, a);
            }
        });
        return args;
    }
}
