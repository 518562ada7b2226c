/*
 * Shows an Exhibition's image as a rounded banner in a list row. The constructor gets the app-wide
 * image loader from the item view's context and finds the ImageView. setData loads the image URL
 * into it with a placeholder, and onRelease drops the held context, component and loader
 * references.
 */
package com.e.bigworld.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class AdExhibitionHolder extends BaseHolder<Exhibition> {

    private Context ctx;
    private ImageView banner;
    private AppComponent mAppComponent;//用于管理一些核心类的实例
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架

    public AdExhibitionHolder(View itemView) {
        super(itemView);
        this.ctx = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        mImageLoader = mAppComponent.imageLoader();
        banner = itemView.findViewById(R.id.banner);
    }

    @Override
    public void setData(Exhibition data, int position) {
        // onRelease clears ctx, so after release setData returns here without loading and the
        // holder stops issuing image requests.
        if (ctx == null || data == null)
            return;
        mImageLoader.loadImage(ctx, ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.icon_default_head)
                .transformation(new GlideRoundTransform(ctx,6))
                .url(data.getImageUrl())
                .imageView(banner).build());
    }

    @Override
    protected void onRelease() {
        // These fields are cleared so a released holder keeps no reference to the activity
        // context; the ctx check in setData depends on this.
        this.mAppComponent = null;
        this.mImageLoader = null;
        this.ctx = null;
    }
}
