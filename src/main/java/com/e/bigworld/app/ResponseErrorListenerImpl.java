/*
 * Maps a failure to a short snackbar text by its exception type, checked in order, with a generic
 * text for anything unmatched.
 */
package com.e.bigworld.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Every error that reaches an ErrorHandleSubscriber ends here: it is logged and a short message
 * is shown.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged as a warning first, so the stack trace is kept even though the user sees only the
        // short text.
        Timber.w(t);
        String msg = "未知错误";
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // The HTTP status code is appended, e.g. a 404 response shows the prefix followed by
            // 404.
            msg = "请求失败：" + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }
}
