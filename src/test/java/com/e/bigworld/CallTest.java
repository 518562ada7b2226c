/*
 * Robolectric tests of the call flow. They log in, open a robot or people list, click a row's call
 * button and follow the started screen, then check its texts, toasts, presence and the control
 * messages captured by NimPeer. Helpers turn rows, views and touches into calls the tests share.
 * settled compares message counts taken 500 ms apart, and rtcEnabled reads a private flag of
 * AVChatManager. The tests run on the main looper and check results through waitUntil and idle
 * from the base class.
 */
package com.e.bigworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.e.bigworld.app.service.PhoneCallStateObserver;
import com.e.bigworld.mvp.ui.activity.CallinComeActivity;
import com.e.bigworld.mvp.ui.activity.CameraActivity;
import com.e.bigworld.mvp.ui.activity.RechargeActivity;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.e.bigworld.mvp.ui.activity.VideoActivity;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.common.widgets.CameraScaleView;
import com.netease.nim.avchatkit.common.widgets.RockerTouchView;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.peer.NimPeer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Video calls and robot control (J17-J24). */
public class CallTest extends JobTest {

    /** Logs in and opens exhibition 1's robot list on the given tab; returns that tab's list once filled. */
    private RecyclerView exhibitionList(String phone, int tab, int listId) throws Exception {
        logIn(phone);
        // The extras are spelled as literal keys here, so they must match what RobotListActivity
        // reads.
        Activity list = open(RobotListActivity.class, new Intent(app, RobotListActivity.class)
                .putExtra("RobotListActivity.EXHIBITIONID", 1).putExtra("RobotListActivity.EXHIBITION_TITLE", "家具展"));
        ViewPager pages = list.findViewById(R.id.vp);
        // Switching the page and then idling lets the pager create and attach the fragment before
        // its view is read.
        pages.setCurrentItem(tab);
        idle();
        RecyclerView rows = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView().findViewById(listId);
        // Rows appear only after the list's load returns, so the helper waits for a first child
        // instead of reading the list at once.
        waitUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** Calls the first robot of exhibition 1 from its row (J18's start). */
    private VideoActivity callRobot() throws Exception {
        // Tab 0 of exhibition 1 is the robots page, whose list id is rec_robots.
        RecyclerView robots = exhibitionList("13800000001", 0, R.id.rec_robots);
        // performClick returns true only when a click listener ran, so this also checks that the
        // row's call text is wired.
        assertTrue(robots.getChildAt(0).findViewById(R.id.tv_call).performClick());
        return (VideoActivity) follow();
    }

    /** Clicks the call button of the people row showing that name. */
    private static void callPerson(RecyclerView people, String name) {
        // Only rows currently laid out are scanned, because getChildCount counts attached
        // children, not adapter items; the wanted person must be on screen.
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                assertTrue(row.findViewById(R.id.tv_call).performClick());
                return;
            }
        }
        // The message of the AssertionError is the name that was not found.
        throw new AssertionError(name);
    }

    /**
     * Down time and event time are equal, and meta state is 0. Coordinates are relative to the
     * view, because dispatchTouchEvent on the view itself receives them.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Depth-first and pre-order: the start view is tested first, then each child subtree in order.
     * It returns the first match, or null when none is found. This lets tests reach views of the
     * call screen by class instead of by id.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * For each message NimPeer recorded to the account, it yields the remote extension's cmd when
     * an extension is present, else the message content. Rocker commands therefore read as words
     * such as "forward", while JSON control messages read as their text.
     */
    private static List<String> sentTo(String account) {
        return NimPeer.sentMessages().stream().filter(m -> account.equals(m.getSessionId()))
                .map(m -> m.getRemoteExtension() == null ? m.getContent() : m.getRemoteExtension().get("cmd").toString())
                .collect(Collectors.toList());
    }

    /** Waits until no message reaches the account for longer than the senders' periods. */
    private static int settled(String account) throws InterruptedException {
        // The first pause lets sends already under way arrive before counting. If any sender is
        // still active during the next 500 ms, the second count is larger and the assertion fails.
        Thread.sleep(300);
        int sent = sentTo(account).size();
        Thread.sleep(500);
        assertEquals(sent, sentTo(account).size());
        return sent;
    }

    private static boolean rtcEnabled() throws Exception {
        // The private rtcEnabled flag is read by reflection, because the test checks that each
        // call screen turned RTC off again.
        return (Boolean) field(AVChatManager.getInstance(), "rtcEnabled");
    }

    /** J18: the robot row places the call; the bill runs once it is up; back asks before hanging up. */
    @Test
    public void robotCallBillsUntilHungUp() throws Exception {
        VideoActivity video = callRobot();
        assertEquals("家具展", ((TextView) video.findViewById(R.id.toolbar_title)).getText().toString());
        TextView time = video.findViewById(R.id.tv_time);
        waitUntil(() -> time.getText().length() > 0);
        // The text has the form "00 : 00 : SS". The prefix "00 : 00 : " is 10 characters long, so
        // substring(10) is the seconds, and the prefix check means less than a minute has run.
        String shown = time.getText().toString();
        assertTrue(shown.startsWith("00 : 00 : "));
        // At 6 a minute the bill moves 0.1 per second. At 7 seconds the expected text is 1200 +
        // 0.7, formatted as "1200.70 个   ｜   " in the default locale.
        int seconds = Integer.parseInt(shown.substring(10));
        // 1200 coins cached, 6 a minute
        assertEquals(String.format(Locale.getDefault(), "%.2f 个   ｜   ", 1200 + seconds / 10.0),
                ((TextView) video.findViewById(R.id.tv_money)).getText().toString());
        // The caller account user1 is expected to be marked busy while the call is up.
        assertEquals(NimPeer.PRESENCE_BUSY, NimPeer.presenceOf("user1").getEventValue());

        // Back must not finish the screen directly; it has to leave a dialog, and the screen must
        // still be alive.
        video.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(video.isFinishing());
        // The left button of that dialog is the one that confirms hanging up, as the finishing
        // check after idle shows.
        assertTrue(dialog.findViewById(R.id.btn_left).performClick());
        idle();
        assertTrue(video.isFinishing());
    }

    /** J19: the held rocker sends actionCmd to the robot until it is released. */
    @Test
    public void rockerDrivesRobotUntilReleased() throws Exception {
        VideoActivity video = callRobot();
        View rocker = video.findViewById(R.id.rocker_view);
        // Pressing at the top centre of the rocker is expected to give "forward". Waiting for two
        // messages shows that the command repeats while the rocker is held.
        touch(rocker, MotionEvent.ACTION_DOWN, rocker.getWidth() / 2f, 0);
        waitUntil(() -> sentTo("robot1").size() >= 2);
        assertEquals("forward", sentTo("robot1").get(0));
        // This reads the first message NimPeer recorded in the test, which is expected to be the
        // rocker's first command.
        assertEquals("actionCmd", NimPeer.sentMessages().get(0).getRemoteExtension().get("msgType"));
        touch(rocker, MotionEvent.ACTION_UP, rocker.getWidth() / 2f, 0);
        // After the release, settled proves that the repeated sending stopped.
        settled("robot1");
        click(video, R.id.iv_hangup);
        assertTrue(video.isFinishing());
    }

    /** J21: the call screen's feature buttons mute the microphone, turn the camera off and tell what is not done. */
    @Test
    public void featureButtonsToggleMicroAndCamera() throws Exception {
        VideoActivity video = callRobot();
        click(video, R.id.iv_micro);
        assertEquals(app.getString(R.string.video_act_tips_micro_close), toast());
        // The micro button stays selected after muting, which marks the muted state.
        assertTrue(video.findViewById(R.id.iv_micro).isSelected());
        click(video, R.id.iv_camera);
        assertEquals(app.getString(R.string.video_act_tips_camera_close), toast());
        // The business-card button only reports, through the shared toast string, that it is not
        // implemented.
        click(video, R.id.iv_bussiness_card);
        assertEquals(app.getString(R.string.video_tips_not_impl), toast());
        click(video, R.id.iv_hangup);
        assertTrue(video.isFinishing());
    }

    /** J17: a people row calls that person on the call screen; calling yourself is refused. */
    @Test
    public void peopleRowCallsThePerson() throws Exception {
        // Tab 2 is the people page; its list uses rec_exhibition.
        RecyclerView people = exhibitionList("13800000001", 2, R.id.rec_exhibition);
        // 小王 is the account logged in with 13800000001, so calling that row must be refused with a
        // toast, and no screen must open.
        callPerson(people, "小王");
        assertEquals("不能呼叫自己", toast());
        callPerson(people, "李经理");
        Activity call = follow();
        assertTrue(call instanceof AVChatActivity);
        // The first TextView in the AVChat window's tree is expected to show the callee's name.
        assertEquals("李经理", find(call.getWindow().getDecorView(), TextView.class).getText().toString());
    }

    /** J17: a balance under the person's price is refused. */
    @Test
    public void lowBalanceIsRefused() throws Exception {
        // Account 13800000004 holds less than 李经理's price, so the call is refused before any
        // screen opens.
        callPerson(exhibitionList("13800000004", 2, R.id.rec_exhibition), "李经理");
        assertEquals("您的游咔币余额不足", toast());
    }

    /** J20: during an AVChatKit call the rocker and camera-scale readings go to the callee as JSON, in a comma locale too, until hang-up. */
    @Test
    @Config(qualifiers = "de")
    public void controlStreamRunsDuringCall() throws Exception {
        Activity main = logIn("13800000001");
        AVChatActivity.outgoingCall(main, "robot1", "导览机器人一号", "", "小王", "", 6, 1200, AVChatType.VIDEO.getValue(), 1);
        Activity call = follow();
        View rocker = find(call.getWindow().getDecorView(), RockerTouchView.class);
        View scale = find(call.getWindow().getDecorView(), CameraScaleView.class);
        // The rocker pressed at its top centre is expected as type 1 with d 90.000000 and o 1.0.
        // The scale view pressed at half height and dragged to its top is expected as type 2 with
        // d -1.000000 and o 0.5.
        touch(rocker, MotionEvent.ACTION_DOWN, rocker.getWidth() / 2f, 0);
        touch(scale, MotionEvent.ACTION_DOWN, 0, scale.getHeight() / 2f);
        touch(scale, MotionEvent.ACTION_MOVE, 0, 0);
        // The prefixes end at a comma, so the remaining members of each JSON message are not
        // checked.
        waitUntil(() -> sentTo("robot1").stream().anyMatch(m -> m.startsWith("{\"t\":2,\"d\":-1.000000,\"o\":0.5,")));
        assertTrue(sentTo("robot1").stream().anyMatch(m -> m.startsWith("{\"t\":1,\"d\":90.000000,\"o\":1.0,")));

        // The first Button found in the AVChat window is the hang-up control; after idle the
        // screen must be finishing.
        assertTrue(find(call.getWindow().getDecorView(), Button.class).performClick());
        idle();
        assertTrue(call.isFinishing());
        // settled fails if rocker or scale messages keep reaching robot1 after the hang-up.
        settled("robot1");
    }

    /** J22: the peer rings; the call-in screen shows the caller, accepts and hangs up; the callee is free again. */
    @Test
    public void incomingCallIsAnswered() throws Exception {
        logIn("13800000001");
        // NimPeer simulates user2 (李经理) ringing user1. idle lets the incoming call start its
        // screen before follow reads it.
        NimPeer.ring("user2", "李经理", "");
        idle();
        Activity callIn = follow();
        assertTrue(callIn instanceof CallinComeActivity);
        assertEquals("李经理", ((TextView) callIn.findViewById(R.id.income_call_show)).getText().toString());
        click(callIn, R.id.iv_receive);
        assertEquals("接听成功", toast());
        assertEquals(NimPeer.PRESENCE_BUSY, NimPeer.presenceOf("user1").getEventValue());
        click(callIn, R.id.iv_micro);
        assertTrue(callIn.findViewById(R.id.iv_micro).isSelected());
        click(callIn, R.id.iv_hangup);
        assertTrue(callIn.isFinishing());
        // After hang-up, the presenter's auto-hang-up observer must no longer be registered with
        // the PhoneCallStateObserver singleton.
        assertFalse(((List<?>) field(PhoneCallStateObserver.getInstance(), "autoHangUpObservers"))
                .contains(field(field(callIn, "mPresenter"), "autoHangUpForLocalPhoneObserver")));
        // Presence returns to free only once the screen is destroyed; while the call was up it
        // read busy.
        destroy();
        assertEquals(NimPeer.PRESENCE_FREE, NimPeer.presenceOf("user1").getEventValue());
    }

    /** Call screens that go mid-call, or are hung up before the call is placed, leave RTC off. */
    @Test
    public void callScreensReleaseRtc() throws Exception {
        logIn("13800000001");
        NimPeer.ring("user2", "李经理", "");
        idle();
        // The answered incoming call is destroyed while still running, which is the first case
        // that must leave RTC off.
        click(follow(), R.id.iv_receive);
        destroy();
        assertFalse(rtcEnabled());

        // The price is passed as a double (6.0). Opening and destroying the screen covers a robot
        // call that ends mid-call.
        Intent call = new Intent(app, VideoActivity.class).putExtra("VideoActivity.it.account", "robot1")
                .putExtra("VideoActivity.price", 6.0);
        open(VideoActivity.class, call);
        destroy();
        assertFalse(rtcEnabled());

        // the tap is queued ahead of call2's answer, which onCreate posts
        ActivityController<VideoActivity> early = Robolectric.buildActivity(VideoActivity.class, call);
        new Handler(getMainLooper()).post(() -> assertTrue(early.get().findViewById(R.id.iv_hangup).performClick()));
        // setup runs the activity through creation to resume. The queued tap then runs on the main
        // looper before the answer that onCreate posted.
        early.setup();
        assertTrue(early.get().isFinishing());
        assertFalse(rtcEnabled());
        // The controller is destroyed explicitly, because this activity was not opened through the
        // base class's open.
        early.destroy();
    }

    /** J23: the camera-scale screen logs each new reading, and its polling ends with the screen. */
    @Test
    public void cameraScaleIsLogged() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Crashes on background threads are collected instead of ending the run. This catches
        // polling that outlives the screen.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Activity camera = open(CameraActivity.class);
        View scale = camera.findViewById(R.id.test_camera_scale_menu);
        touch(scale, MotionEvent.ACTION_DOWN, 0, scale.getHeight() / 2f);
        touch(scale, MotionEvent.ACTION_MOVE, 0, 0);
        // Dragging from half height to the top is expected to log a reading with "o":0.5 under the
        // tag testSend.
        waitUntil(() -> ShadowLog.getLogsForTag("testSend").stream().anyMatch(l -> l.msg.contains("\"o\":0.5")));
        destroy();
        // The 500 ms pause gives any polling thread left after destroy time to fail, and any such
        // failure lands in crashes.
        Thread.sleep(500);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(Collections.emptyList(), crashes);
    }

    /** J24: the recharge screen's buttons run their methods. */
    @Test
    public void rechargeButtonsAnswer() {
        Activity recharge = open(RechargeActivity.class);
        // The picture button only reports the shared not-implemented string.
        click(recharge, R.id.iv_pic);
        assertEquals(app.getString(R.string.video_tips_not_impl), toast());
    }
}
