/*
 * A ViewPager whose swiping depends on isCanScroll.
 */
package com.e.bigworld.mvp.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var isCanScroll: Boolean = false

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While isCanScroll is false, touches are neither intercepted nor handled, so swipes pass
        // to children and never change pages.
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onTouchEvent(ev) else false
    }

}
