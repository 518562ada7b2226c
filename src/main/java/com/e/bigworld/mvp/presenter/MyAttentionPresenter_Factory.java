/*
 * Builds MyAttentionPresenter instances for the dependency graph. It keeps nine providers: the
 * model and view go to the constructor, and the other seven supply the fields that
 * MyAttentionPresenter_MembersInjector's static setters fill. create only wraps providers, and
 * newInstance builds a presenter with none of those fields set.
 */
package com.e.bigworld.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAttentionPresenter_Factory implements Factory<MyAttentionPresenter> {
    /**
     * The model and view feed the constructor; the rest feed field injection after it.
     */
    private final Provider<MyAttentionContract.Model> modelProvider;

    private final Provider<MyAttentionContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The presenter changes the list from exhibitorsProvider and then notifies the adapter from
     * this provider, so the two must be configured to match.
     */
    private final Provider<RecyclerView.Adapter> mAdapterProvider;

    private final Provider<List<Exhibitor>> exhibitorsProvider;

    /**
     * The user id whose follow list requestDatas asks the model for.
     */
    private final Provider<Integer> userIdProvider;

    public MyAttentionPresenter_Factory(
            Provider<MyAttentionContract.Model> modelProvider,
            Provider<MyAttentionContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RecyclerView.Adapter> mAdapterProvider,
            Provider<List<Exhibitor>> exhibitorsProvider,
            Provider<Integer> userIdProvider) {
        // Stored unresolved; each get() call asks every provider again.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.exhibitorsProvider = exhibitorsProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public MyAttentionPresenter get() {
        // Each call builds a new presenter, so its pageNum starts at 1 and it shares no pagination
        // state with earlier instances.
        MyAttentionPresenter instance = new MyAttentionPresenter(modelProvider.get(), rootViewProvider.get());
        MyAttentionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyAttentionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyAttentionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyAttentionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Field injection runs after construction, so the constructor cannot read the adapter, the
        // list or the user id.
        MyAttentionPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        MyAttentionPresenter_MembersInjector.injectExhibitors(instance, exhibitorsProvider.get());
        // userId must be set before requestDatas, which passes it to the model on every page
        // request.
        MyAttentionPresenter_MembersInjector.injectUserId(instance, userIdProvider.get());
        return instance;
    }

    /**
     * Resolves no provider; that happens only in get().
     */
    public static MyAttentionPresenter_Factory create(
            Provider<MyAttentionContract.Model> modelProvider,
            Provider<MyAttentionContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<RecyclerView.Adapter> mAdapterProvider,
            Provider<List<Exhibitor>> exhibitorsProvider,
            Provider<Integer> userIdProvider) {
        return new MyAttentionPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mAdapterProvider,
                exhibitorsProvider,
                userIdProvider);
    }

    /**
     * Returns a presenter with null injected fields; mAdapter, exhibitors and userId must be set
     * before requestDatas or either EventBus handler runs.
     */
    public static MyAttentionPresenter newInstance(
            MyAttentionContract.Model model, MyAttentionContract.View rootView) {
        return new MyAttentionPresenter(model, rootView);
    }
}
