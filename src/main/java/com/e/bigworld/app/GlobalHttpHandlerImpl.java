package com.e.bigworld.app;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs around every HTTP request: puts the logged-in token on it as the "token" header.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Set by the login paths and cleared on logout or kick-off; null means no header is sent.
     */
    public static String REQUEST_TOKEN;

    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        String token = REQUEST_TOKEN;
        if (TextUtils.isEmpty(token)) {
            return request;
        }
        return request.newBuilder().header("token", token).build();
    }
}
