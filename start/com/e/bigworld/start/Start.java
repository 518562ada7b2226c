/*
 * Starts the app under Robolectric the way a launcher would and reports what its first screen
 * shows. The @BeforeClass method creates the shared Backend first, which also sets the
 * bigworld.api system property to its address. The test then grants the permissions, resolves the
 * manifest's MAIN/LAUNCHER activity and builds it. It lets the main looper run for about two
 * seconds, walks the view tree to print fields, texts and buttons, and draws the decor view into a
 * PNG.
 */
package com.e.bigworld.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.e.bigworld.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: starts the backend stand-in, then runs the app under Robolectric as Android would
 * (the manifest's Application, then its MAIN/LAUNCHER activity), prints what the first screen
 * shows and writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void backend() {
        System.out.println("Backend stand-in at " + Backend.shared().url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user answers the launcher screen's permission request with "allow".
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The package restricts resolution to this app's own manifest, so resolveActivity finds
        // only its launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // The resolved class name is put on the intent so that the started activity sees the same
        // explicit intent Android would give it.
        launcher.setClassName(app, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        // Twenty passes of idling plus a 100 ms sleep, about two seconds, let replies from
        // background threads reach the main looper before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("First screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // Uses the decor view's laid-out size, so the activity must have been through setup and
        // layout by this point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start-screen.png");
    }

    private static void print(View view) {
        // An invisible view is skipped together with all of its children, because the method
        // returns before the recursion below.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked first because it is also a TextView; this prints its text and hint
        // instead of treating it as a label.
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? "  [button] " : "  ") + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println("  [button] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
