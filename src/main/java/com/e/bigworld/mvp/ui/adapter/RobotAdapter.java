/*
 * Binds Robot entries to item_robot rows, giving each RobotHolder the title string the adapter
 * holds when that holder is created.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.view.View;

import com.e.bigworld.R;
import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.ui.holder.RobotHolder;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class RobotAdapter extends com.jess.arms.base.DefaultAdapter<Robot> {

    private String title;

    public RobotAdapter(List<Robot> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Robot> getHolder(View v, int viewType) {
        return new RobotHolder(v, title);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_robot;
    }

    /**
     * Affects only holders created after the call; until it is called, title is null.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
