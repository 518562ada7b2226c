// Stand-in for the NIM SDK's AuthService: keeps the logged-in account in memory and reports every
// status change to the AuthServiceObserver observers.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private static final int CODE_BAD_LOGIN_INFO = 400;

    private String account;

    /**
     * Succeeds for a non-empty account and token; used by NimUIKit.login and NIMClient.init.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new InvocationFuture<>(CODE_BAD_LOGIN_INFO, null);
        }
        account = info.getAccount();
        report(StatusCode.LOGINED);
        return new InvocationFuture<>(200, info);
    }

    public void logout() {
        report(StatusCode.UNLOGIN);
    }

    /**
     * Not an SDK member: the logged-in account, or null.
     */
    public String getAccount() {
        return account;
    }

    /**
     * Not an SDK member: sets the status (any status but LOGINED ends the session) and tells the
     * online-status observers; NimPeer.kickOut reports KICKOUT through it.
     */
    public void report(StatusCode status) {
        if (status != StatusCode.LOGINED) {
            account = null;
        }
        NIMClient.getService(AuthServiceObserver.class).onlineStatus.post(status);
    }
}
