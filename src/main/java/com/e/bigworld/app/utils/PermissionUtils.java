/*
 * Wraps PermissionUtil.requestPermission with fixed permission sets, so callers pass only their
 * callback, the RxPermissions instance and the error handler.
 */
package com.e.bigworld.app.utils;

import android.Manifest;

import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The runtime permissions the video screens need, asked through MVPArms' PermissionUtil.
 */
public class PermissionUtils {

    public static void launchCameraAndAudio(PermissionUtil.RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Camera and microphone are asked for together in one request.
        PermissionUtil.requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public static void launchCamera(PermissionUtil.RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Camera only, with no audio permission.
        PermissionUtil.requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.CAMERA);
    }
}
