package com.e.bigworld;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.netease.peer.NimPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app under Robolectric against the backend and NIM stand-ins, started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Backend.shared();
    }

    @Before
    public void fresh() {
        Backend.shared().reset();
        NimPeer.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void destroy() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        idle();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** Opens the activity that the app started last. */
    protected Activity follow() throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Logs in through the login screen with the phone's SMS code; returns the main screen it opens. */
    protected Activity logIn(String phone) throws Exception {
        Activity login = open(LoginActivity.class);
        waitUntil(() -> shown(login, R.id.et_phone));
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_send_code);
        waitUntil(() -> Backend.shared().smsCode(phone) != null);
        type(login, R.id.et_phone_code, Backend.shared().smsCode(phone));
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        return follow();
    }

    /** A field of the object or of its superclasses, for what the app keeps to itself. */
    protected static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the backend answers on other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A click, then the main looper runs (ButterKnife ignores a second click before that). */
    protected void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Pulls the list's refresh layout down, as a finger does. */
    protected static void pull(RecyclerView list) {
        View layout = (View) list.getParent();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 10 : 400, 0));
        }
    }

    /** A flag that turns true once the list's adapter is told that its whole data changed. */
    protected static boolean[] toldOfChange(RecyclerView list) {
        boolean[] told = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        return told;
    }

    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast();
    }
}
