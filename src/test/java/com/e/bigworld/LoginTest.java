/*
 * Drives the login screen under Robolectric on the fresh app and backend that the base class sets
 * up for each test. The permission tests deny camera and audio again so that the screen has to ask
 * for them. They then answer the request by calling onRequestPermissionsResult directly, because
 * Robolectric shows no system dialog. The last test types invalid input and checks both the toast
 * that comes back and that no SMS code ever reached the backend.
 */
package com.e.bigworld;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.e.bigworld.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends JobTest {

    /** J01: the launcher screen asks for camera and audio, then shows the login form. */
    @Test
    public void launcherAsksPermissionThenShowsLoginForm() throws Exception {
        // The base setup grants these permissions, so they are denied here to force the screen to
        // request them.
        shadowOf(app).denyPermissions(CAMERA, RECORD_AUDIO);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent checks that the manifest really makes the login screen the
        // launcher entry, not only that the class opens.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);
        Activity login = open(LoginActivity.class, main.setClassName(app, launcher.activityInfo.name));
        assertFalse(shown(login, R.id.et_phone));

        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(CAMERA, RECORD_AUDIO)));
        // Granting in the shadow app as well as passing the result keeps any later permission
        // check on the screen from seeing a denial.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // One result per requested permission, all granted, so the array length matches the
        // request.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        waitUntil(() -> shown(login, R.id.et_phone));
        for (int id : new int[]{R.id.et_phone_code, R.id.tv_send_code, R.id.tv_login, R.id.iv_wechat_login}) {
            assertTrue(shown(login, id));
        }
    }

    /** J01: a refused permission keeps the form hidden and says why. */
    @Test
    public void refusedPermissionIsExplained() {
        shadowOf(app).denyPermissions(CAMERA, RECORD_AUDIO);
        Activity login = open(LoginActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // Every requested permission is answered as denied, which should leave the form hidden and
        // show the permission tip.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        assertFalse(shown(login, R.id.et_phone));
        assertEquals(app.getString(R.string.login_errtips_need_permission), toast());
    }

    /** J02: the client checks the phone and the code before anything is sent. */
    @Test
    public void phoneAndCodeAreCheckedBeforeSending() {
        Activity login = open(LoginActivity.class);
        waitUntil(() -> shown(login, R.id.et_phone));

        // Five digits is no valid phone, so both buttons answer with the phone tip before
        // contacting the backend.
        type(login, R.id.et_phone, "12345");
        click(login, R.id.tv_send_code);
        assertEquals(app.getString(R.string.login_tips_phone), toast());
        click(login, R.id.tv_login);
        assertEquals(app.getString(R.string.login_tips_phone), toast());

        // A valid number with no code typed makes login answer with the code tip instead.
        type(login, R.id.et_phone, "13800000009");
        click(login, R.id.tv_login);
        assertEquals(app.getString(R.string.login_tips_phone_code), toast());
        // After idling, the backend must still hold no code for this number, proving nothing was
        // sent.
        idle();
        assertNull(com.e.bigworld.backend.Backend.shared().smsCode("13800000009"));
    }
}
