/*
 * Wires MyAttentionActivity's dependencies with Dagger. A Builder takes the activity's
 * MyAttentionContract.View and the app-wide AppComponent, and initialize() links providers for a
 * cached model, a cached Exhibitor list, a cached RecyclerView adapter built from that list and
 * the extras cache, a user id derived from extras, and a cached presenter. Calling inject() sets
 * the presenter, a layout manager built from the view, the adapter and the list. Because the list
 * and adapter are cached, the presenter and the activity work on the same objects, so changes to
 * the list made through one side are seen by the other.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.MyAttentionModule_ProvideAdapterFactory;
import com.e.bigworld.di.module.MyAttentionModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.MyAttentionModule_ProvideListFactory;
import com.e.bigworld.di.module.MyAttentionModule_ProvideUserIdFactory;
import com.e.bigworld.mvp.contract.MyAttentionContract;
import com.e.bigworld.mvp.model.MyAttentionModel;
import com.e.bigworld.mvp.model.MyAttentionModel_Factory;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.MyAttentionPresenter;
import com.e.bigworld.mvp.presenter.MyAttentionPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.MyAttentionActivity;
import com.e.bigworld.mvp.ui.activity.MyAttentionActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw Provider cast on the model provider in initialize().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyAttentionComponent implements MyAttentionComponent {
  // Kept because the layout manager is built in injectMyAttentionActivity directly from the view,
  // outside any provider.
  private final MyAttentionContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyAttentionModel> myAttentionModelProvider;

  private Provider<MyAttentionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck makes this one list per component. The adapter, the presenter and the activity's
  // exhibitors field all get that same instance.
  private Provider<List<Exhibitor>> provideListProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // Cached, so the adapter the presenter receives is the one set on the activity.
  private Provider<RecyclerView.Adapter> provideAdapterProvider;

  // Not cached: each get() runs the module method again with the extras provider.
  private Provider<Integer> provideUserIdProvider;

  // Memoized by DoubleCheck, so one presenter serves every inject on this component.
  private Provider<MyAttentionPresenter> myAttentionPresenterProvider;

  // Private, so only Builder.build() creates components, after both arguments have been checked.
  private DaggerMyAttentionComponent(AppComponent appComponentParam, MyAttentionContract.View viewParam) {
    // Stored before initialize() so injectMyAttentionActivity can pass it to the layout-manager
    // module method.
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  // Each call gives an independent Builder, and each component it builds gets its own list,
  // adapter and presenter.
  public static MyAttentionComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyAttentionContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.myAttentionModelProvider = DoubleCheck.provider(MyAttentionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Created with no inputs, so the list does not depend on AppComponent.
    this.provideListProvider = DoubleCheck.provider(MyAttentionModule_ProvideListFactory.create());
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The adapter factory keeps the list provider, so the adapter draws on the same cached list as
    // everyone else.
    this.provideAdapterProvider = DoubleCheck.provider(MyAttentionModule_ProvideAdapterFactory.create(provideListProvider, extrasProvider));
    // The user id comes from the extras cache, and since this provider is unscoped it is read
    // again on each get().
    this.provideUserIdProvider = MyAttentionModule_ProvideUserIdFactory.create(extrasProvider);
    // The presenter receives the adapter, the list and the user id alongside the common
    // dependencies. The raw cast skips the generic check on the model provider.
    this.myAttentionPresenterProvider = DoubleCheck.provider(MyAttentionPresenter_Factory.create((Provider) myAttentionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider, provideListProvider, provideUserIdProvider));
  }

  @Override
  public void inject(MyAttentionActivity activity) {
    injectMyAttentionActivity(activity);
  }

  private MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
    // The presenter is set first, then the layout manager, adapter and list. Because of
    // DoubleCheck, the adapter and list set below are the same objects any earlier get() returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, myAttentionPresenterProvider.get());
    // A static module call with no caching, so each inject builds a new layout manager from the
    // stored view.
    MyAttentionActivity_MembersInjector.injectMLayoutManager(instance, MyAttentionModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    MyAttentionActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    // This field and the adapter share one list instance within this component.
    MyAttentionActivity_MembersInjector.injectExhibitors(instance, provideListProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on null, and build() throws IllegalStateException
  // naming the type if a value was never given.
  private static final class Builder implements MyAttentionComponent.Builder {
    private MyAttentionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyAttentionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyAttentionComponent build() {
      Preconditions.checkBuilderRequirement(view, MyAttentionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyAttentionComponent(appComponent, view);
    }
  }

  // Uncached bridge to appComponent.repositoryManager(), which is called on every get() and must
  // not return null. The classes below follow the same pattern.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read by the adapter factory and the user-id factory as well as the presenter. Each call
  // reaches AppComponent again.
  private static class com_jess_arms_di_component_AppComponent_extras implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_extras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
