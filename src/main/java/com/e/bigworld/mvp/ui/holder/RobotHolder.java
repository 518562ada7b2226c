/*
 * Shows one robot in a list row and wires its call text to open a video call. The title given to
 * the constructor is stored per holder and passed to every call that holder starts. setData runs
 * for each bind, so a recycled holder always reflects the robot bound last.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.ui.activity.VideoActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.Locale;

/**
 * One robot row: picture, name and price per minute. The call text starts a robot video call
 * titled with the exhibition's title.
 */
public class RobotHolder extends BaseHolder<Robot> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Fixed for the holder's lifetime: every robot shown by this holder calls with the same title,
     * which the list's owner supplies once.
     */
    private String title;

    public RobotHolder(View itemView, String title) {
        super(itemView);
        this.title = title;
    }

    @Override
    public void setData(Robot data, int position) {
        // The image goes through the app component's image loader. The default head icon shows
        // until the URL loads, or when it fails or is missing, and GlideRoundTransform is applied
        // with the value 6.
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                .loadImage(itemView.getContext(), ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_default_head)
                        .transformation(new GlideRoundTransform(itemView.getContext(), 6))
                        .url(data.getPrivateHeadimgurl())
                        .imageView(ivHead)
                        .build());
        tvTitle.setText(data.getPrivateNickname());
        // %d requires an integral robot price; a price of 6 is shown as "6 个/分钟".
        tvMoney.setText(String.format(Locale.getDefault(), "%d 个/分钟", data.getRobotPrice()));
        // The listener is set again on every bind and captures this call's data. After recycling,
        // a click therefore calls the robot now shown, with its accid and price.
        tvCall.setOnClickListener(v -> VideoActivity.launch(title, data.getAccid(), data.getRobotPrice(), true));
    }
}
