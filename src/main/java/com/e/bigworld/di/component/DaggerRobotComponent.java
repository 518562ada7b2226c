/*
 * Builds and injects the object graph for RobotFragment with Dagger. A Builder collects the
 * fragment's view and an AppComponent, initialize wires a chain of providers, and inject sets a
 * presenter, a layout manager, an adapter and a robot list on the fragment. App-wide services come
 * from the AppComponent through small bridge providers that delegate on every get(). The model,
 * presenter, list and adapter are wrapped in DoubleCheck, so one component instance creates each
 * of them once, on first use. Because the list is cached, the adapter, the presenter and the
 * fragment's robots field all hold the same List object.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.RobotModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.RobotModule_ProvideUserAdapterFactory;
import com.e.bigworld.di.module.RobotModule_ProvideUserListFactory;
import com.e.bigworld.mvp.contract.RobotContract;
import com.e.bigworld.mvp.model.RobotModel;
import com.e.bigworld.mvp.model.RobotModel_Factory;
import com.e.bigworld.mvp.model.entity.Robot;
import com.e.bigworld.mvp.presenter.RobotPresenter;
import com.e.bigworld.mvp.presenter.RobotPresenter_Factory;
import com.e.bigworld.mvp.ui.fragment.RobotFragment;
import com.e.bigworld.mvp.ui.fragment.RobotFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance owns its own cached model, presenter, list and adapter, so a second
 * component built for another fragment yields a separate set. The unchecked and rawtypes
 * suppression covers the raw Provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRobotComponent implements RobotComponent {
  // Held only so inject can build the layout manager directly from the view; the provider chain
  // uses viewProvider instead.
  private final RobotContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RobotModel> robotModelProvider;

  private Provider<RobotContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached list read by both the adapter provider and the presenter provider and also injected
  // into the fragment, so all three share one List object per component.
  private Provider<List<Robot>> provideUserListProvider;

  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<RobotPresenter> robotPresenterProvider;

  // Reached only through Builder.build(), which has already rejected a missing view or
  // AppComponent.
  private DaggerRobotComponent(AppComponent appComponentParam, RobotContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static RobotComponent.Builder builder() {
    return new Builder();
  }

  // Nothing is constructed here, because the DoubleCheck wrappers defer creation until the first
  // get(). Order still matters: each factory call captures the current value of the fields passed
  // to it. For example, creating the adapter provider before the list provider would hand the
  // adapter factory a null field.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final RobotContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The model depends on the repository manager, Gson and Application; caching it means the
    // presenter and any later get() see the same model.
    this.robotModelProvider = DoubleCheck.provider(RobotModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The list factory takes no inputs, so its provider can be set up before the adapter and
    // presenter providers that read it.
    this.provideUserListProvider = DoubleCheck.provider(RobotModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(RobotModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // The raw Provider cast lets the RobotModel provider pass the factory's compile-time parameter
    // type. The presenter is given the same cached adapter and list providers that inject reads
    // later.
    this.robotPresenterProvider = DoubleCheck.provider(RobotPresenter_Factory.create((Provider) robotModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideUserAdapterProvider, provideUserListProvider));
  }

  @Override
  public void inject(RobotFragment fragment) {
    injectRobotFragment(fragment);
  }

  // The first presenter get() builds the model, list and adapter as the presenter needs them, and
  // the adapter and list calls that follow return those same cached objects. The layout manager
  // comes from a direct static call on each injection, not from a cached provider.
  private RobotFragment injectRobotFragment(RobotFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, robotPresenterProvider.get());
    RobotFragment_MembersInjector.injectMLayoutManager(instance, RobotModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    RobotFragment_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    RobotFragment_MembersInjector.injectRobots(instance, provideUserListProvider.get());
    return instance;
  }

  // Both setters throw NullPointerException at once on null, and a second call to a setter
  // replaces the earlier value.
  private static final class Builder implements RobotComponent.Builder {
    private RobotContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RobotContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RobotComponent build() {
      // Throws IllegalStateException naming whichever input was never set, so build() fails before
      // any provider is wired.
      Preconditions.checkBuilderRequirement(view, RobotContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRobotComponent(appComponent, view);
    }
  }

  // Adapts an AppComponent method to a Provider. It asks the AppComponent on every get() and
  // caches nothing, so the AppComponent decides whether the same repository manager comes back
  // each time. A null result throws NullPointerException with the message shown.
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

  // Gson bridge with the same delegation, used here only by the model factory.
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

  // Application bridge; this one wrapper instance feeds both the model factory and the presenter
  // factory.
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

  // Error handler bridge, passed only to the presenter factory.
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

  // Image loader bridge, passed only to the presenter factory.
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

  // App manager bridge, passed only to the presenter factory.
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
}
