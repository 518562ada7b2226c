/*
 * Renders one BusinessMan row with a head image, nickname, introduction, an online or busy status
 * icon and a follow toggle, and wires two click actions. The follow toggle does not change data
 * itself: it posts a map on the EventBus under "update_attention" and leaves the request and row
 * refresh to the subscriber. The call button reads the signed-in User from the AppComponent
 * extras. It refuses calls to oneself or when the balance is below the price, and otherwise starts
 * an outgoing video call. The constructor that takes isAttentionPage makes every row show and act
 * as already followed.
 */
package com.e.bigworld.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.ConstStrs;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.e.bigworld.app.utils.StateManager;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BusinessManItemHolder extends BaseHolder<BusinessMan> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro)
    TextView tvInfo;
    @BindView(R.id.tv_call)
    TextView tvCall;
    private AppComponent mAppComponent;//用于管理一些核心类的实例
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架
    private Context ctx;

    public BusinessManItemHolder(View itemView) {
        super(itemView);
        this.ctx = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * True when the list shows followed users. Only the second constructor sets it, and setData
     * and the follow click read it.
     */
    private boolean isAttentionPage = false;

    public BusinessManItemHolder(View itemView, boolean isAttentionPage) {
        super(itemView);
        this.ctx = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        mImageLoader = mAppComponent.imageLoader();
        this.isAttentionPage = isAttentionPage;
    }

    @Override
    public void setData(BusinessMan data, int position) {
        if (ctx != null && data != null) {
            mImageLoader.loadImage(ctx, ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.icon_default_head)
                    .transformation(new GlideRoundTransform(ctx,6))
                    .url(data.getPrivateHeadimgurl())
                    .imageView(ivHead).build());
        }
        tvTitle.setText(data.getPrivateNickname());
        tvInfo.setText(data.getServiceIntroduce());
        // The icon is reset to offline first so a recycled row drops the earlier user's status. It
        // changes only when the accid is non-empty and StateManager reports the user online, and
        // then busy takes precedence over free.
        ivStatus.setImageResource(R.mipmap.icon_offline);
        if (!TextUtils.isEmpty(data.getAccid())) {
            boolean onLine = StateManager.getInstance().isOnline(data.getAccid());
            boolean busy = StateManager.getInstance().isBusy(data.getAccid());
            if (onLine) {
                ivStatus.setImageResource(R.mipmap.icon_free);
                if (busy) {
                    ivStatus.setImageResource(R.mipmap.icon_busy);
                } else {
                    ivStatus.setImageResource(R.mipmap.icon_free);
                }
            }
        }
        // Activation is reset, then raised by either the attention-page flag or getIsFollow() ==
        // 1; a null or 0 follow value on a normal page leaves the view inactive.
        ivAttention.setActivated(false);
        if (this.isAttentionPage) {
            ivAttention.setActivated(true);
        }
        if (data.getIsFollow() != null && data.getIsFollow() == 1) {
            ivAttention.setActivated(true);
        }
        ivAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click decides direction from the same conditions as the display. A row shown
                // as followed sends an unfollow (false), a null or 0 value sends a follow (true),
                // and any other value sends nothing.
                if (BusinessManItemHolder.this.isAttentionPage || (data.getIsFollow() != null && data.getIsFollow() == 1)) {
                    attention(data.getId(), false, position);
                } else if (data.getIsFollow() == null || data.getIsFollow() == 0) {
                    attention(data.getId(), true, position);
                }
            }
        });
        tvCall.setOnClickListener(v -> {
            // The refresh request is posted before any check, so it goes out even when the call is
            // then refused; the balance check below uses whatever User the extras hold at this
            // moment.
            EventBus.getDefault().post(new Object(), "on_refresh_user");
            User user = (User) mAppComponent.extras().get(ConstStrs.KEY_USER);
            if (user == null) {
                return;
            }
            if (user.getAccid().equals(data.getAccid())) {
                Toast.makeText(ctx,"不能呼叫自己",Toast.LENGTH_LONG).show();
                return;
            }
            int totalMoney = user.getMoney();
            // A balance equal to the price is allowed; for example, a balance of 30 against a
            // price of 50 shows the low-balance toast and stops here.
            if (totalMoney < data.getRobotPrice()) {
                ToastHelper.showToastLong(ctx, "您的游咔币余额不足");
                return;
            }
            AVChatActivity.outgoingCall(ctx, data.getAccid(), data.getPrivateNickname(), data.getPrivateHeadimgurl(),
                    user.getPrivateNickname(), user.getPrivateHeadimgurl(), data.getRobotPrice(),user.getMoney(),
                    AVChatType.VIDEO.getValue(), 1);
        });
    }

    private void attention(Integer otherUserId, boolean follow, int position) {
        User user = (User) mAppComponent.extras().get(ConstStrs.KEY_USER);
        if (user == null) {
            return;
        }
        // The subscriber receives the user's id, the target id, the adapter position of this row,
        // and type 1 to follow or 0 to unfollow.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", user.getId());
        map.put("otherUserId", otherUserId);
        map.put("position", position);
        map.put("type", follow ? 1 : 0);
        EventBus.getDefault().post(map, "update_attention");
    }

    @Override
    protected void onRelease() {
        this.mAppComponent = null;
        this.mImageLoader = null;
        this.ctx = null;
    }
}
