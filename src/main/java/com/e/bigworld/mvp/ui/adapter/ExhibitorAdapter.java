/*
 * Binds Exhibitor entries to item_exhibitors rows, creating an ExhibitorItemHolder for each row.
 * Each holder receives the stored longitude and latitude and, when it was set to true at
 * construction, the attention-page flag. Coordinates from setLonlat reach only holders created
 * after the call.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.ui.holder.ExhibitorItemHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class ExhibitorAdapter extends com.jess.arms.base.DefaultAdapter<Exhibitor> {

    private boolean isAttentionPage = false;
    /**
     * Both coordinates default to 0.0 until setLonlat is called.
     */
    private double mLon;
    private double mLat;

    public ExhibitorAdapter(List<Exhibitor> infos)
    {
        super(infos);
    }

    public ExhibitorAdapter(List<Exhibitor> infos, boolean isAttentionPage)
    {
        super(infos);
        this.isAttentionPage = isAttentionPage;
    }

    @Override
    public BaseHolder<Exhibitor> getHolder(View v, int viewType)
    {
        if (isAttentionPage)
            return new ExhibitorItemHolder(v, isAttentionPage, mLon, mLat);

        return new ExhibitorItemHolder(v, mLon, mLat);
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_exhibitors;
    }

    /**
     * Unboxes the Double arguments, so passing null throws NullPointerException.
     */
    public void setLonlat(Double lon, Double lat) {
        mLon = lon;
        mLat = lat;
    }

}
