/*
 * A thin subclass of the NIM SDK's video surface renderer that adds no behaviour of its own. Each
 * of its four constructors passes its arguments unchanged to the matching superclass constructor.
 */
package com.e.bigworld.app.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

/**
 * Describe    视频渲染
 */

public class AVChatVideoRender extends AVChatSurfaceViewRenderer {
    public AVChatVideoRender(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AVChatVideoRender(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AVChatVideoRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVChatVideoRender(Context context) {
        super(context);
    }
}
