// Stand-in for MVPArms' generated app component: plain Java, built once by BaseApplication from the
// GlobalConfigModule the ConfigModules filled.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.MemoryCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    /**
     * A default Gson in this stub; MVPArms builds it with a GsonBuilder and applies the app's Gson
     * configuration.
     */
    private final Gson mGson = new Gson();
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    /**
     * Unbounded here; MVPArms makes extras from its cache factory, an LRU cache by default.
     */
    private final Cache<String, Object> mExtras = new MemoryCache<>();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mRepositoryManager = new RepositoryManager(config.provideBaseUrl(), config.provideGlobalHttpHandler(), mGson);
        this.mRxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        this.mImageLoader = new ImageLoader(config.provideImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
