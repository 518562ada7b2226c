/*
 * Drives the app's WeChat login, share and recharge screens and its withdrawal screens through the
 * helpers inherited from JobTest, and checks both what the screens show and what Backend.shared()
 * has recorded. The WeChat buttons only show the install toast, so wechatAnswers plays WeChat's
 * reply by opening the app's entry activity with the response bundle and message extras.
 * wechatAnswersLogin builds on it and wechatLogIn on that, and confirmWithSmsCode completes the
 * SMS dialog that a withdrawal apply opens. The assertions rest on the backend's seed data, such
 * as four users and a balance of 1200 for user 1.
 */
package com.e.bigworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.backend.Backend;
import com.e.bigworld.mvp.ui.activity.CheckOutMoneyActivity;
import com.e.bigworld.mvp.ui.activity.EarnMoneyActivity;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.e.bigworld.mvp.ui.activity.MainActivity;
import com.e.bigworld.mvp.ui.activity.PayActivity;
import com.e.bigworld.wxapi.WXEntryActivity;
import com.e.bigworld.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login, share and pay; withdrawals (J03, J34, J37, J38, J39). */
public class WalletTest extends JobTest {

    /** WeChat answers as it does: the response's bundle, its checksum and its token, to the app's entry activity. */
    private void wechatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, and the bundle becomes the intent's
        // extras below, so errCode and the code travel with the message extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        int version = 0x27000D00;
        open(entry, new Intent(app, entry).putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, wechat)));
    }

    /** J03: the login screen's WeChat button, then WeChat's answer to it. */
    private ActivityController<LoginActivity> wechatAnswersLogin(SendAuth.Resp resp) {
        // The controller is returned, not just the activity, so the caller can take this login
        // screen through pause, stop and destroy once it is done with it.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        waitUntil(() -> shown(login, R.id.iv_wechat_login));
        click(login, R.id.iv_wechat_login);
        // Read without a wait, since the click shows the toast at once. Sending WeChat's answer
        // afterwards still reaches WXEntryActivity, because the entry activity is opened directly.
        assertEquals("请先安装微信", toast());
        wechatAnswers(WXEntryActivity.class, resp);
        return controller;
    }

    /** J03 up to the main screen; the finished login screen is destroyed, as Android does. */
    private Activity wechatLogIn(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        ActivityController<LoginActivity> controller = wechatAnswersLogin(resp);
        // The login screen finishes only after the backend has accepted the code, so waiting on it
        // is what keeps follow() from running before the main screen starts.
        waitUntil(controller.get()::isFinishing);
        controller.pause().stop().destroy();
        // Returns whatever the finished login screen started, which callers expect to be
        // MainActivity.
        return follow();
    }

    /** J03: without WeChat its install toast shows; a cancel in WeChat stays on the login screen; WeChat's code logs in. */
    @Test
    public void wechatLogsIn() throws Exception {
        SendAuth.Resp cancel = new SendAuth.Resp();
        // A cancel carries no code, so nothing should reach the backend's login and no user is
        // created.
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        ActivityController<LoginActivity> cancelled = wechatAnswersLogin(cancel);
        // Waits for the progress dialog that the WeChat click opened to close, which is the sign
        // that the cancel was handled.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cancelled.get().isFinishing());
        // Still the four seed users: the cancel added no account.
        assertEquals(4, Backend.shared().table("users").size());
        cancelled.pause().stop().destroy();
        // Code c1 makes the backend look for openId wx-c1. No seed user has it, so newUser gives
        // the next id, the largest seed id 4 plus 1, which is 5.
        assertTrue(wechatLogIn("c1") instanceof MainActivity);
        assertEquals("wx-c1", Backend.shared().user(5).get("openId").getAsString());
    }

    /** J34: the share row sends the share; only WeChat's ERR_OK gives the 10 coins, and the balance shows them. */
    @Test
    public void shareToMomentsGivesTenCoins() throws Exception {
        Activity main = wechatLogIn("c2");
        click(main, R.id.tab_5);
        waitUntil(() -> shown(main, R.id.rl_wechat_share));
        // A new WeChat user starts with money 0, as newUser sets it.
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_money)).getText().toString());
        click(main, R.id.rl_wechat_share);
        waitUntil(() -> "请先安装微信".equals(toast()));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // The cancel is sent first to show that a non-OK answer credits nothing; the same response
        // object is then reused with ERR_OK.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatAnswers(WXEntryActivity.class, resp);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        wechatAnswers(WXEntryActivity.class, resp);
        // 0 plus the 10-coin reward is 10. The backend adds a non-recharge bill's billMoney
        // straight to the balance.
        waitUntil(() -> "10".equals(((TextView) main.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals(10, Backend.shared().user(5).get("money").getAsInt());
        // The row is disabled once the reward is given, so the share cannot earn twice.
        waitUntil(() -> !main.findViewById(R.id.rl_wechat_share).isEnabled());
    }

    /** J37: no amount sends nothing; an amount records an unpaid order; WeChat's unpaid answer credits nothing. */
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        Activity main = wechatLogIn("c3");
        click(main, R.id.tab_5);
        click(main, R.id.tv_pay);
        Activity pay = follow();
        // With no product chosen, confirm only shows the toast and sends no order.
        click(pay, R.id.tv_confirm);
        waitUntil(() -> app.getString(R.string.pay_tips_select_prod).equals(toast()));
        click(pay, R.id.tv_pay_100);
        click(pay, R.id.tv_confirm);
        // The backend keeps only billType 1 bills in orders() and never adds them to the bill
        // table or the balance, so exactly one entry means this recharge went in as an unpaid
        // order.
        waitUntil(() -> Backend.shared().orders().size() == 1);
        JsonObject order = Backend.shared().orders().iterator().next();
        assertEquals("充值【50元】", order.get("billExplain").getAsString());
        // prepayid is added to the stored order only when the app asks weixinOrder for its pay
        // parameters, so WeChat is answered only after that request has been made.
        waitUntil(() -> order.has("prepayid"));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        wechatAnswers(WXPayEntryActivity.class, resp);
        // Checked with no wait: the pay entry activity handles the answer while it is being
        // opened, and ERR_COMM leaves the pay screen open.
        assertFalse(pay.isFinishing());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        wechatAnswers(WXPayEntryActivity.class, resp);
        assertTrue(pay.isFinishing());
        // ERR_OK closes the pay screen, yet the balance stays 0 because the backend never
        // completes recharge orders.
        assertEquals(0, Backend.shared().user(5).get("money").getAsInt());
    }

    /** J38: the history lists withdrawals with their state, pages on, empties on a refresh that finds none (the list is told), and opens the application screen. */
    @Test
    public void withdrawalHistoryPages() throws Exception {
        // Copies the first seed withdrawal ten times with status 0. With the one seed row, user 1
        // then has 11 records: a page of 10 first, then 1 more on the second page.
        for (int i = 0; i < 10; i++) {
            JsonObject w = Backend.shared().table("withdrawals").get(0).getAsJsonObject().deepCopy();
            w.addProperty("status", 0);
            Backend.shared().table("withdrawals").add(w);
        }
        Activity main = logIn("13800000001");
        click(main, R.id.tab_5);
        click(main, R.id.tv_get_money);
        Activity list = follow();
        RecyclerView rv = list.findViewById(R.id.rec_exhibition);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Row 0 is the seed record with its own status; row 1 is a copy with status 0, so the two
        // status texts differ.
        assertEquals("已完成", ((TextView) rv.getChildAt(0).findViewById(R.id.textView8)).getText().toString());
        assertEquals("提现中", ((TextView) rv.getChildAt(1).findViewById(R.id.textView8)).getText().toString());
        // Scrolling far past the end reaches the last row, which makes the list ask for page 2 and
        // add the eleventh record.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Emptying the table makes the next refresh come back with an empty page.
        while (Backend.shared().table("withdrawals").size() > 0) {
            Backend.shared().table("withdrawals").remove(0);
        }
        rv.scrollToPosition(0);
        idle();
        // toldOfChange is set up after scrolling back and idling, so it records only the change
        // that the refresh makes.
        boolean[] told = toldOfChange(rv);
        pull(rv);
        // Both conditions are needed: the adapter must be told of the change, and no rows may be
        // left on screen.
        waitUntil(() -> told[0] && rv.getChildCount() == 0);
        click(list, R.id.tv_right);
        assertTrue(follow() instanceof EarnMoneyActivity);
    }

    /** J39: prefilled form, its checks, the SMS code; an amount past the balance, however large, is refused; then the backend takes the coins and records the withdrawal. */
    @Test
    public void withdrawalApplies() throws Exception {
        logIn("13800000001");
        Activity earn = open(EarnMoneyActivity.class);
        // The form is prefilled with the user's balance, 1200 for user 1 in the seed data.
        waitUntil(() -> "1200".equals(((TextView) earn.findViewById(R.id.bill_count)).getText().toString()));
        assertEquals("中国银行", ((TextView) earn.findViewById(R.id.edit_bank)).getText().toString());
        // 999 is below the 1000 minimum, so the screen refuses it itself and the toast shows with
        // no wait.
        type(earn, R.id.bill_count, "999");
        click(earn, R.id.tv_confirm);
        assertEquals("最小提现金额为1000！", toast());
        // Clearing the name trips the empty-field check before any request is made.
        type(earn, R.id.name, "");
        click(earn, R.id.tv_confirm);
        assertEquals("提现数量、开户行、姓名、卡号都不能为空！", toast());
        type(earn, R.id.name, "王明");
        // An amount far beyond int range. If it reaches the backend, num casts 3e19 to
        // Integer.MAX_VALUE, which is still above 1200, so the apply fails with an
        // insufficient-balance answer.
        type(earn, R.id.bill_count, "30000000000000000000");
        click(earn, R.id.tv_confirm);
        // Looked up once and reused for the second apply, which relies on the fragment tagged
        // "dialog" being the one shown again.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) earn).getSupportFragmentManager().findFragmentByTag("dialog");
        // checkSms takes the code before the balance check, so even this refused apply uses up the
        // code and confirmWithSmsCode's final wait still ends.
        confirmWithSmsCode(dialog);
        assertFalse(earn.isFinishing());
        type(earn, R.id.bill_count, "1100");
        click(earn, R.id.tv_confirm);
        confirmWithSmsCode(dialog);
        waitUntil(earn::isFinishing);
        // 1200 minus 1100 leaves 100.
        assertEquals(100, Backend.shared().user(1).get("money").getAsInt());
        // The one seed withdrawal plus the new one. The new row is at index 1, recorded with
        // status 0.
        assertEquals(2, Backend.shared().table("withdrawals").size());
        assertEquals(0, Backend.shared().table("withdrawals").get(1).getAsJsonObject().get("status").getAsInt());
    }

    /** The SMS dialog: send (the countdown starts), type the code that came, confirm. */
    private void confirmWithSmsCode(DialogFragment dialog) {
        assertTrue(dialog.getDialog().isShowing());
        // performClick returns true only when the send button has a click listener, so this also
        // checks that the dialog is wired.
        assertTrue(dialog.getDialog().findViewById(R.id.send).performClick());
        // The send button is disabled by the countdown, which starts once the send is under way,
        // so the SMS code exists before it is read on the next line.
        waitUntil(() -> !dialog.getDialog().findViewById(R.id.send).isEnabled());
        ((TextView) dialog.getDialog().findViewById(R.id.sms_edit)).setText(Backend.shared().smsCode("13800000001"));
        dialog.getDialog().findViewById(R.id.confirm_button).performClick();
        // The backend removes a phone's code when checkSms accepts it, so null here means the
        // apply got past the code check, whatever the outcome after that.
        waitUntil(() -> Backend.shared().smsCode("13800000001") == null);
    }
}
