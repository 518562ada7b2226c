/*
 * Turns one ImageConfigImpl into one Glide request. It clears caches if asked, then picks a disk
 * cache strategy by number. It then adds a transformation, circle crop, placeholder and
 * memory-cache skipping, and finally loads into the config's ImageView.
 */
package com.e.bigworld.app.glidecfg;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an ImageConfigImpl with Glide. The caches are cleared first when the config asks for it.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        if (config.isClearMemory()) {
            // Glide clears memory synchronously and only on the main thread, so this path must be
            // called from there.
            Glide.get(ctx).clearMemory();
        }
        if (config.isClearDiskCache()) {
            // Glide clears the disk cache only off the main thread.
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl());
        // A config built without a strategy keeps the builder's default of 4, which falls to the
        // default branch and uses AUTOMATIC.
        switch (config.getCacheStrategy()) {
            case 0:
                request = request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                request = request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                request = request.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            default:
                request = request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }
        if (config.getTransformation() != null) {
            request = request.transform(config.getTransformation());
        }
        if (config.isCircle()) {
            request = request.circleCrop();
        }
        // Zero means no placeholder, so resource id 0 cannot be used as one.
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        // skipMemoryCache is always set, false unless asked, and into() starts the load.
        request.skipMemoryCache(config.isSkipMemoryCache())
                .into(config.getImageView());
    }
}
