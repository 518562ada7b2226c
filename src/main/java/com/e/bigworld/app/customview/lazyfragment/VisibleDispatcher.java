/*
 * The host fragment forwards its lifecycle calls here. Each path works out a wanted visibility and
 * passes it to dispatchSupportVisible, which acts only when mIsSupportVisible changes.
 * mIsFirstVisible is reset when the view is destroyed, so a recreated view gets onLazyInitView
 * again with the Bundle kept from onCreate. The constructor casts the fragment to IVisibleSupport,
 * so the host must implement it.
 */
package com.e.bigworld.app.customview.lazyfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Works out when the host fragment becomes visible to the user or stops being so (resumed, not
 * hidden, and the current page of its pager), and tells the host: onLazyInitView before the first
 * onSupportVisible of each view, then onSupportVisible / onSupportInvisible on every change.
 */
public class VisibleDispatcher implements IVisibleDispatcher {
    private final Fragment mFragment;
    private final IVisibleSupport mVisibleSupport;
    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private Bundle mSaveInstanceState;

    public VisibleDispatcher(Fragment fragment) {
        this.mFragment = fragment;
        this.mVisibleSupport = (IVisibleSupport) fragment;
    }

    @Override
    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        dispatchSupportVisible(false);
        mIsFirstVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hide or show while not resumed is ignored; onResume picks up the current state later.
        if (mFragment.isResumed()) {
            dispatchSupportVisible(!hidden && isFragmentVisible());
        }
    }

    @Override
    public void onResume() {
        // Only ever turns visible here; a fragment that is hidden or off its page keeps its
        // current state, which after onPause is invisible.
        if (isFragmentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        dispatchSupportVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed()) {
            dispatchSupportVisible(isVisibleToUser && isFragmentVisible());
        }
    }

    private boolean isFragmentVisible() {
        return mFragment.isAdded() && !mFragment.isHidden() && mFragment.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        // Repeated calls, e.g. onPause after onHiddenChanged(true), produce no second
        // onSupportInvisible.
        if (visible == mIsSupportVisible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                mVisibleSupport.onLazyInitView(mSaveInstanceState);
            }
            mVisibleSupport.onSupportVisible();
        } else {
            mVisibleSupport.onSupportInvisible();
        }
    }
}
