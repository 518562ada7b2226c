package com.e.bigworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.e.bigworld.app.utils.DateUtil;
import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.ui.activity.MyBussinessCardActivity;
import com.e.bigworld.mvp.ui.fragment.PersonalFragment;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.simple.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab: profile, card, phone, paid service, tasks, bills (J27-J33, J35, J36). */
public class PersonalTest extends JobTest {

    /** Logs the user in and opens the "My" tab, once the refresh on being shown has arrived. */
    private Activity myTab(int user) throws Exception {
        // The phone is built from the user id, so "13800000001" signs in user 1; only single-digit
        // ids give an eleven-digit number. The money is set after login, so reading 1500 proves
        // that the refresh on showing the tab has arrived.
        Activity main = logIn("1380000000" + user);
        Backend.shared().user(user).addProperty("money", 1500);
        click(main, R.id.tab_5);
        waitUntil(() -> "1500".equals(text(main, R.id.tv_money)));
        return main;
    }

    /**
     * The first PersonalFragment among the main screen's fragments; get() throws if the tab was
     * never created.
     */
    private static PersonalFragment personal(Activity main) {
        return (PersonalFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PersonalFragment).findFirst().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * User 1 is the account that myTab(1) logs in; the tests rely on changes to this record
     * reaching the backend, as the money refresh shows.
     */
    private static JsonObject me() {
        return Backend.shared().user(1);
    }

    /** Android starts the manifest's WorkManager provider with the app; Robolectric starts no providers. */
    private void startWorkManager() {
        // WorkManager.getInstance throws IllegalStateException while it is not initialised; the
        // provider is installed only then, so repeated calls do not set it up twice.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException e) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.e.bigworld.workmanager-init");
        }
    }

    /** J27: the tab shows the user, refreshed from the backend when shown and on "on_refresh_user". */
    @Test
    public void myTabShowsTheUserAndRefreshes() throws Exception {
        Activity main = myTab(1);
        assertEquals("小王", text(main, R.id.tv_sick_name));
        assertEquals("138****0001", text(main, R.id.tv_bind_phone));
        assertTrue(((Switch) main.findViewById(R.id.service_switch)).isChecked());
        assertEquals("5 个/分钟", text(main, R.id.tv_money_remain));
        // Only the posted event can bring 1600 to the screen, since the tab is already shown and
        // will not refresh again by being shown.
        me().addProperty("money", 1600);
        EventBus.getDefault().post(new Object(), "on_refresh_user");
        waitUntil(() -> "1600".equals(text(main, R.id.tv_money)));
    }

    /** J28: the new nickname is stored and shown in the tab and the personal center. */
    @Test
    public void nicknameIsSaved() throws Exception {
        Activity main = myTab(1);
        click(main, R.id.rl_info);
        Activity center = follow();
        click(center, R.id.rl_edit_sick_name);
        Activity edit = follow();
        assertEquals("小王", text(edit, R.id.et));
        // The surrounding spaces check that the name is trimmed before it is stored and shown.
        type(edit, R.id.et, " 老王 ");
        click(edit, R.id.tv_right);
        waitUntil(edit::isFinishing);
        assertEquals("老王", me().get("privateNickname").getAsString());
        // Both the tab and the still-open personal center must pick up the new name.
        waitUntil(() -> "老王".equals(text(main, R.id.tv_sick_name)) && "老王".equals(text(center, R.id.tv_sick_name)));
    }

    /** J29: a photo from the camera is uploaded and becomes the head image. */
    @Test
    public void cameraPhotoBecomesTheHead() throws Exception {
        Activity main = myTab(1);
        click(main, R.id.rl_info);
        Activity center = follow();
        click(center, R.id.iv_head);
        Activity upload = follow();
        click(upload, R.id.rl_take_photo);
        // The upload screen asks the camera for a result; the test answers it with a 30 by 20
        // bitmap in the "data" extra.
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitUntil(upload::isFinishing);
        waitUntil(() -> me().has("privateHeadimgurl"));
        // The stored head address points under the backend's files path, so the photo really went
        // through the upload.
        assertTrue(me().get("privateHeadimgurl").getAsString().startsWith(Backend.shared().url() + "files/"));
        // The drawable width matches the view width once the loaded image replaces the
        // placeholder.
        ImageView head = center.findViewById(R.id.iv_head);
        // The placeholder stays until the uploaded image is loaded, cropped to the view.
        waitUntil(() -> head.getDrawable().getIntrinsicWidth() == head.getWidth());
    }

    /** J30: the card screen replaces the card with a picture from the gallery; restored with no user yet, it opens as it is. */
    @Test
    public void galleryPictureBecomesTheCard() throws Exception {
        // Opened before any login, the card screen still shows its upload button.
        assertTrue(shown(open(MyBussinessCardActivity.class), R.id.tv_upload));
        Activity main = myTab(1);
        click(main, R.id.rl_my_bussiness_card);
        Activity card = follow();
        click(card, R.id.tv_upload);
        Activity upload = follow();
        click(upload, R.id.rl_album);
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // A real 40 by 24 JPEG lets the app decode what it reads; registering it under the content
        // URI makes the resolver return these bytes when that picked URI is opened.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitUntil(upload::isFinishing);
        waitUntil(() -> me().has("businessCardImgurl"));
        assertTrue(me().get("businessCardImgurl").getAsString().startsWith(Backend.shared().url() + "files/"));
        ImageView image = card.findViewById(R.id.iv_card);
        waitUntil(() -> image.getDrawable() != null);
    }

    /** J31: binding needs the image code it was shown and the SMS code; a wrong code shows the answer. */
    @Test
    public void phoneIsBoundWithBothCodes() throws Exception {
        Activity main = myTab(1);
        click(main, R.id.tv_bind_phone);
        Activity bind = follow();
        // The bind screen fetches an image code when it opens; the test waits until the backend
        // has issued one.
        waitUntil(() -> Backend.shared().imgCode() != null);
        String phone = "13900000009";
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.tv_send_code);
        // The disabled send button shows the resend countdown is running.
        waitUntil(() -> Backend.shared().smsCode(phone) != null && !bind.findViewById(R.id.tv_send_code).isEnabled());
        type(bind, R.id.et_phone_code, Backend.shared().smsCode(phone));
        // A wrong image code must bring the backend's refusal as a toast and leave the screen
        // open.
        type(bind, R.id.et_img_code, "x");
        click(bind, R.id.tv_confirm);
        waitUntil(() -> "图形验证码错误".equals(toast()));
        assertFalse(bind.isFinishing());

        // Tapping the image fetches a new code, and the test types the one the backend now holds.
        click(bind, R.id.iv_img_code);
        waitUntil(() -> Backend.shared().imgCode() != null);
        type(bind, R.id.et_img_code, Backend.shared().imgCode());
        // Advancing the looper clock by 60 seconds runs the countdown to its end, so the button
        // reads the re-get text and is enabled again; the SMS code typed earlier is still accepted
        // below.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(app.getString(R.string.login_reget_sms_code), text(bind, R.id.tv_send_code));
        assertTrue(bind.findViewById(R.id.tv_send_code).isEnabled());
        click(bind, R.id.tv_confirm);
        waitUntil(bind::isFinishing);
        assertEquals(phone, me().get("phone").getAsString());
        // The tab shows the new phone masked, keeping three leading and four trailing digits.
        waitUntil(() -> "139****0009".equals(text(main, R.id.tv_bind_phone)));
    }

    /** J32: a user the phone login created opens with an intro and a price up to 100; while open, location fixes are reported; closing. */
    @Test
    public void serviceOpensReportsLocationAndCloses() throws Exception {
        // WorkManager has to exist before the service switch is used.
        startWorkManager();
        // User 5 starts with the service off, so the first click opens the setup dialog instead of
        // switching straight on.
        Activity main = myTab(5);
        JsonObject me = Backend.shared().user(5);
        Switch service = main.findViewById(R.id.service_switch);
        assertFalse(service.isChecked());
        service.performClick();
        idle();
        // The setup dialog is found by its fragment tag "dialog".
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog");
        ((TextView) dialog.getDialog().findViewById(R.id.service_intro)).setText("新介绍");
        ((TextView) dialog.getDialog().findViewById(R.id.service_price)).setText("101");
        // A price of 101 is above the limit of 100 and is refused with a toast, leaving the dialog
        // open for the price of 20.
        dialog.getDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("服务收费最高100个！", toast());
        ((TextView) dialog.getDialog().findViewById(R.id.service_price)).setText("20");
        dialog.getDialog().findViewById(R.id.confirm_button).performClick();
        // Waiting for both the price text and the checked switch shows the tab reloaded the user
        // after the backend stored the change.
        waitUntil(() -> "20 个/分钟".equals(text(main, R.id.tv_money_remain)) && service.isChecked());
        assertEquals(1, me.get("serviceStatus").getAsInt());
        assertEquals("新介绍", me.get("serviceIntroduce").getAsString());

        PersonalFragment personal = personal(main);
        // The fix goes straight to the presenter, which acts as the AMap location listener, so no
        // real location is needed.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(23.2);
        fix.setLongitude(113.4);
        ((AMapLocationListener) field(personal, "mPresenter")).onLocationChanged(fix);
        // The coordinates are compared exactly, as the same doubles are expected back in the
        // backend record.
        waitUntil(() -> me.has("lat") && me.get("lat").getAsDouble() == 23.2 && me.get("lon").getAsDouble() == 113.4);

        // A second click switches the service off, which the backend records as status 0.
        service.performClick();
        waitUntil(() -> me.get("serviceStatus").getAsInt() == 0 && !service.isChecked());
    }

    /** J32: with the service on, an update the backend refuses shows its answer; a rebuilt tab destroys the old location client. */
    @Test
    public void rebuildReleasesLocationAndRefusedUpdateShowsTheAnswer() throws Exception {
        Activity main = myTab(1);
        // User 1 has the service on, so the tab's private location client is already started.
        AMapLocationClient client = (AMapLocationClient) field(personal(main), "mlocationClient");
        assertTrue(client.isStarted());
        // Recreating the activity destroys the old fragment, which must stop its client; the new
        // fragment starts a client of its own.
        main.recreate();
        idle();
        assertFalse(client.isStarted());
        // After the recreation the top activity is the new instance, not the one held in main.
        Activity rebuilt = AppManager.getAppManager().getTopActivity();
        assertTrue(((AMapLocationClient) field(personal(rebuilt), "mlocationClient")).isStarted());

        startWorkManager();
        Backend.shared().reset(); // the backend forgets the session, as when it restarts
        // With the session forgotten, the switch's update is refused, and the backend's answer
        // appears as the toast.
        rebuilt.findViewById(R.id.service_switch).performClick();
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
    }

    /** A creation time of today shows as its time of day, one of yesterday as 昨天. */
    @Test
    public void showTimeNamesTheDay() {
        // Locale.ROOT keeps the digits ASCII so the prefix matches the backend's createTime
        // strings.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long now = System.currentTimeMillis();
        assertTrue(DateUtil.getShowTime(day.format(new Date(now)) + " 08:05:00").matches("\\d\\d:\\d\\d"));
        // Subtracting 86400000 ms, one day, from now gives a time on yesterday's date.
        assertEquals("昨天", DateUtil.getShowTime(day.format(new Date(now - 86400000L)) + " 08:05:00"));
    }

    /** J33 and J35: the task rows follow the backend's types and today's bills; the invite row stays hidden. */
    @Test
    public void taskRowsFollowTypesAndTodaysBills() throws Exception {
        // With the first earn-money type removed, the bind-phone row is expected to stay hidden.
        Backend.shared().table("earnMoneyTypes").remove(0);
        // A type-4 bill dated today counts the share task as done, so its row shows the done text
        // and a disabled button.
        JsonObject shared = new JsonObject();
        shared.addProperty("userId", 1);
        shared.addProperty("billType", 4);
        shared.addProperty("billExplain", "分享到朋友圈");
        shared.addProperty("billMoney", "10");
        shared.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + " 08:00:00");
        Backend.shared().table("bills").add(shared);
        Activity main = myTab(1);
        waitUntil(() -> shown(main, R.id.rl_wechat_share) && !main.findViewById(R.id.tv_ok_wechat_share).isEnabled());
        assertEquals(app.getString(R.string.personal_frag_ok), text(main, R.id.tv_ok_wechat_share));
        assertFalse(shown(main, R.id.ll_earnm_bind_phone));
        assertFalse(shown(main, R.id.ll_invite_friend_register));
    }

    /** J36: the bills, newest first, 10 a page; load-more to the end, then refresh from the first page. */
    @Test
    public void billsArePagedNewestFirst() throws Exception {
        // Twelve bills on days 10 to 21; newest first puts day 21 at the top of the first page of
        // 10.
        for (int day = 10; day < 22; day++) {
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", 1);
            bill.addProperty("billType", 3);
            bill.addProperty("billExplain", "视频通话" + day);
            bill.addProperty("billMoney", "-" + day);
            bill.addProperty("createTime", "2026-12-" + day + " 12:00:00");
            Backend.shared().table("bills").add(bill);
        }
        Activity main = myTab(1);
        click(main, R.id.account_detail);
        Activity detail = follow();
        RecyclerView list = detail.findViewById(R.id.rec_exhibition);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("视频通话21", text(list, 0, R.id.tv_title));
        assertEquals("-21", text(list, 0, R.id.tv_num));

        // Scrolling far past the end triggers load-more; 14 rows means the second page added the
        // other two of these bills plus two the backend already held for user 1, the last of them
        // +1000.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // A further scroll asks for a third page, which is empty and brings the no-more-data
        // toast.
        list.scrollBy(0, 100000);
        assertEquals("+1000", text(list, 13, R.id.tv_num));
        waitUntil(() -> app.getString(R.string.app_load_no_more_data).equals(toast()));

        // Back at the top, a 300-pixel pull on the refresh layout reloads only the first page, so
        // the count drops back to 10.
        list.scrollToPosition(0);
        idle();
        View refresh = detail.findViewById(R.id.refresh);
        long t = System.currentTimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    private String text(RecyclerView list, int position, int id) {
        // Scrolling first makes the row laid out; findViewHolderForAdapterPosition returns null
        // for a position with no bound view.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
