/*
 * Shows one Exhibition in a list row: it loads the banner image and fills the title, the
 * exhibitor/audience line, the end date and the address. The click behavior on both the banner and
 * the row container depends on choiceMode. In choice mode a tap goes to the adapter's item
 * listener; otherwise it opens RobotListActivity with the exhibition's id, title and coordinates.
 * The type passed at construction only hides or shows the exhibitor/audience line.
 */
package com.e.bigworld.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.DateUtil;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.ui.activity.RobotListActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.Calendar;

public class ExhibitionItemHolder extends BaseHolder<Exhibition> {
    private boolean choiceMode = false;

    @BindView(R.id.tv_addr)
    TextView tvAddr;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_czs_gz)
    TextView tvCzsGz;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.ll_exhibition)
    LinearLayout rlExhibition;

    protected DefaultAdapter.OnRecyclerViewItemClickListener<Exhibition> mOnItemClickListener = null;
    /**
     * Passed in at construction; setData compares it only with 2 and 3.
     */
    private int mType;

    public ExhibitionItemHolder(View v, boolean choiceMode, DefaultAdapter.OnRecyclerViewItemClickListener<Exhibition>
            onItemClickListener, int type) {
        super(v);
        this.choiceMode = choiceMode;
        this.mOnItemClickListener = onItemClickListener;
        mType = type;
    }

    /**
     * Builds a price label: when getExhibition() is non-null, the getExhibitionPrice value
     * precedes the per-minute unit, otherwise a dash does, giving "-个/分钟".
     */
    private String getMoney(Exhibition exhibition) {
        StringBuilder money = new StringBuilder();
        if (exhibition.getExhibition() != null) {
            money.append(exhibition.getExhibitionPrice());
        } else {
            money.append("-");
        }
        money.append("个/分钟");
        return money.toString();
    }

    private String getTime(Exhibition exhibition) {
        return exhibition.getExhibitionEndDate();
    }

    /**
     * True once the current time is past the parsed start date; a start exactly equal to now
     * counts as not started.
     */
    private boolean isStart(Exhibition exhibition) {
        String timed = exhibition.getExhibitionStartDate();
        long now = System.currentTimeMillis();
        return now - DateUtil.dateToStamp(timed) > 0;
    }

    /**
     * A missing exhibitor or audience value becomes a dash; for example, exhibitor "A" with no
     * audience gives "参展商：A | 观众：-".
     */
    private String getCzsgz(Exhibition exhibition) {
        StringBuilder czsgz = new StringBuilder();
        czsgz.append("参展商：");
        if (!TextUtils.isEmpty(exhibition.getExhibitor())) {
            czsgz.append(exhibition.getExhibitor());
        } else {
            czsgz.append("-");
        }
        czsgz.append(" | 观众：");
        if (!TextUtils.isEmpty(exhibition.getAudience())) {
            czsgz.append(exhibition.getAudience());
        } else {
            czsgz.append("-");
        }
        return czsgz.toString();
    }

    @Override
    public void setData(Exhibition data, int position) {
        // The loader is looked up from the banner's context on every bind, so this holder keeps no
        // loader field to release.
        ArmsUtils.obtainAppComponentFromContext(banner.getContext()).imageLoader()
                .loadImage(banner.getContext(), ImageConfigImpl
                        .builder()
                        .url(data.getImageUrl())
                        .cacheStrategy(4)
                        .imageView(banner)
                        .build());
        tvTitle.setText(data.getExhibitionName());
        tvCzsGz.setText(getCzsgz(data));
        tvTime.setText(getTime(data));
        if (!TextUtils.isEmpty(data.getAddress())) {
            tvAddr.setText(data.getAddress());
        }
        if (this.choiceMode) {
            View.OnClickListener choice = v -> {
                if (mOnItemClickListener != null) {
                    // The listener receives the holder's view type, the bound item and its
                    // position.
                    mOnItemClickListener.onItemClick(v, getItemViewType(), data, position);
                }
            };
            banner.setOnClickListener(choice);
            rlExhibition.setOnClickListener(choice);
        } else {
            Calendar dates = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.setTimeInMillis(DateUtil.dateToStamp(data.getExhibitionStartDate()));
            // Types 2 and 3 hide the exhibitor/audience line; every other type shows it, which
            // also undoes an earlier hide on a recycled row.
            if (mType == 2 || mType == 3) {
                tvCzsGz.setVisibility(View.GONE);
            } else {
                tvCzsGz.setVisibility(View.VISIBLE);
            }
            // The same listener goes on the banner and the container, so a tap on either opens the
            // robot list; the activity is started through AppManager rather than the view's
            // context.
            View.OnClickListener clickListener = v -> {
                Intent intent = new Intent();
                intent.putExtra(RobotListActivity.EXTRA_EXHIBITIONID, data.getId());
                intent.putExtra(RobotListActivity.EXTRA_EXHIBITION_TITLE, data.getExhibitionName());
                intent.putExtra(RobotListActivity.EXTRA_LON, data.getLon());
                intent.putExtra(RobotListActivity.EXTRA_LAT, data.getLat());
                intent.setClass(v.getContext(), RobotListActivity.class);
                AppManager.getAppManager().startActivity(intent);
            };
            banner.setOnClickListener(clickListener);
            rlExhibition.setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onRelease() {

    }
}
