/*
 * Supplies the framework's global settings. applyOptions fills the builder that networking, error
 * reporting and image loading are built from. injectAppLifecycle adds a hook that runs when the
 * Application is created. That hook must run before anything that calls AVChatKit.getContext(),
 * such as Preferences, UserPreferences and PhoneCallStateObserver, because they take their context
 * from it.
 */
package com.e.bigworld.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.e.bigworld.app.glidecfg.GlideImageLoaderStrategy;
import com.e.bigworld.mvp.model.api.Api;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.NIMClient;

import java.util.List;

/**
 * The app's MVPArms configuration, named in the manifest's meta-data: the backend address, the
 * token header, the error listener, the image loader, and the IM SDK start.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN);
        builder.globalHttpHandler(new GlobalHttpHandlerImpl());
        builder.responseErrorListener(new ResponseErrorListenerImpl());
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void onCreate(@NonNull Application application) {
                // NIMClient.init receives the application and null for its other two arguments;
                // AVChatKit then keeps the application as the shared context.
                NIMClient.init(application, null, null);
                AVChatKit.setContext(application);
            }
        });
    }
}
