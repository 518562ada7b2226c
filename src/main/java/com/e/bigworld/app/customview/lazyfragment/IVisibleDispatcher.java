/*
 * Declares the lifecycle calls a fragment forwards to a visibility tracker, plus isSupportVisible
 * to ask whether the fragment currently counts as visible.
 */
package com.e.bigworld.app.customview.lazyfragment;

import android.os.Bundle;

public interface IVisibleDispatcher {

    boolean isSupportVisible();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityCreated(Bundle savedInstanceState);

    void onDestroyView();

    void onHiddenChanged(boolean hidden);

    void onResume();

    void onPause();

    void setUserVisibleHint(boolean isVisibleToUser);
}
