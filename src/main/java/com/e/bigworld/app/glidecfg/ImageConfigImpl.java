/*
 * Holds one image request with no setters. The private constructor copies each Builder field once:
 * url, imageView and placeholder go into ImageConfig's inherited fields and the rest into this
 * class. Callers start from builder(), chain the setters and call build(). The same Builder can be
 * built again, since each build() reads the Builder's current values into a new object.
 */
package com.e.bigworld.app.glidecfg;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What to load and how, for GlideImageLoaderStrategy.
 * cacheStrategy: 0 all, 1 none, 2 resource, 3 data, anything else automatic.
 */
public class ImageConfigImpl extends ImageConfig {
    private int cacheStrategy;
    /**
     * The transformation object is shared rather than copied; null leaves the image untransformed.
     */
    private BitmapTransformation transformation;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;
    private boolean skipMemoryCache;

    private ImageConfigImpl(Builder builder) {
        // These three fields belong to ImageConfig; GlideImageLoaderStrategy reads them back
        // through getUrl, getImageView and getPlaceholder.
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.cacheStrategy = builder.cacheStrategy;
        this.transformation = builder.transformation;
        this.isCircle = builder.isCircle;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
        this.skipMemoryCache = builder.skipMemoryCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public static final class Builder {
        /**
         * No default; whatever url holds, null included, is handed to Glide's load as it is.
         */
        private String url;
        private ImageView imageView;
        /**
         * Zero leaves the request without a placeholder.
         */
        private int placeholder;
        /**
         * Defaults to 4, outside 0 to 3, so a config built without cacheStrategy gets Glide's
         * AUTOMATIC strategy.
         */
        private int cacheStrategy = 4;
        private BitmapTransformation transformation;
        /**
         * These four flags default to false, so an untouched Builder loads with no crop, no cache
         * clearing and the memory cache in use.
         */
        private boolean isCircle;
        private boolean isClearMemory;
        private boolean isClearDiskCache;
        private boolean skipMemoryCache;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        public Builder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        /**
         * Each call returns a new config built from the Builder's current values.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
