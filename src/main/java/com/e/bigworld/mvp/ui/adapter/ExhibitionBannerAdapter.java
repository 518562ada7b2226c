/*
 * Feeds image URLs to a banner carousel in which each page is a full-size ImageView built in code.
 * Binding hands the URL to the app's image loader with a rounded-corner transformation. The
 * context and the loader are taken from the app component at construction and kept until onRelease
 * clears them. After onRelease every bind loads nothing, because the null context fails the check
 * in onBindView.
 */
package com.e.bigworld.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.R;
import com.e.bigworld.app.glidecfg.ImageConfigImpl;
import com.e.bigworld.app.utils.GlideRoundTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ExhibitionBannerAdapter extends BannerAdapter<String, ExhibitionBannerAdapter.BannerViewHolder> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context ctx;

    public ExhibitionBannerAdapter(List<String> datas, Context ctx) {
        super(datas);
        // Gets the app-wide component from the given context; the image loader read from it serves
        // every page.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        mImageLoader = mAppComponent.imageLoader();
        this.ctx = ctx;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and crops the overflow, so images whose aspect ratio differs
        // from the page keep their proportions.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.shape_rectangle_transport_corner);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // A null URL loads nothing and clears nothing, so a recycled page keeps its previous
        // image. The 6 is the corner value given to GlideRoundTransform.
        if (ctx != null && data != null)
            mImageLoader.loadImage(ctx, ImageConfigImpl.builder()
                .transformation(new GlideRoundTransform(ctx, 6))
                .url(data)
                .imageView(holder.imageView)
                .build());
    }

    /**
     * Drops the component, loader and context references. Call it when the banner is torn down;
     * any bind after that does nothing.
     */
    public void onRelease() {
        mAppComponent = null;
        mImageLoader = null;
        ctx = null;
    }

    /**
     * Keeps a typed reference to the page's ImageView so binding does not have to cast itemView.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
