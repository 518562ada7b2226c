/*
 * Gives fragments lazy loading by relaying each lifecycle and visibility event to a
 * VisibleDispatcher built around the fragment itself. Every override calls the superclass first
 * and then the dispatcher, so the dispatcher sees the fragment's state after the base class has
 * handled the event. Subclasses override the three empty IVisibleSupport hooks to react.
 */
package com.e.bigworld.app.customview.lazyfragment;

import android.os.Bundle;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class LazyLoadFragment<P extends IPresenter> extends BaseFragment<P> implements IVisibleSupport {

    /**
     * Built during field initialisation with this fragment as its argument, so it already exists
     * when onCreate or an early setUserVisibleHint reaches it.
     */
    IVisibleDispatcher mVisibleDispatcher = new VisibleDispatcher(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVisibleDispatcher.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mVisibleDispatcher.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mVisibleDispatcher.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVisibleDispatcher.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mVisibleDispatcher.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        mVisibleDispatcher.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVisibleDispatcher.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisibleDispatcher.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Empty defaults, so subclasses override only the hooks they need.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onSupportInvisible() {

    }
}
