/*
 * Declares the callbacks a lazily loading fragment receives: a one-time initialisation on first
 * visibility, then visible and invisible notifications.
 */
package com.e.bigworld.app.customview.lazyfragment;

import android.os.Bundle;

public interface IVisibleSupport {
    /*
     * fragment第一次可见时会回调该方法，用于替代onCreateView做一些初始化操作。
     */
    void onLazyInitView(Bundle savedInstanceState);

    /*
     * fragment对用户可见时会回调该方法，此方法在onLazyInitView之后回调
     */
    void onSupportVisible();

    /*
     * fragment对用户不可见时会回调该方法
     */
    void onSupportInvisible();

}
