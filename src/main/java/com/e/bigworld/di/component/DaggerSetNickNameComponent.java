/*
 * Builds and injects the object graph for SetNickNameActivity with Dagger. A Builder collects the
 * activity's view and an AppComponent, initialize wires the providers, and inject sets a presenter
 * and a Dialog on the activity. App-wide services, including the extras cache, come from the
 * AppComponent through bridge providers that delegate on every get(). The model and presenter are
 * wrapped in DoubleCheck, so each component instance creates them once, on first use. The dialog
 * is not cached, because it comes from a direct static module call on each injection.
 */
package com.e.bigworld.di.component;

import android.app.Application;
import android.app.Dialog;

import com.e.bigworld.di.module.SetNickNameModule_ProvideDialogFactory;
import com.e.bigworld.mvp.contract.SetNickNameContract;
import com.e.bigworld.mvp.model.SetNickNameModel;
import com.e.bigworld.mvp.model.SetNickNameModel_Factory;
import com.e.bigworld.mvp.presenter.SetNickNamePresenter;
import com.e.bigworld.mvp.presenter.SetNickNamePresenter_Factory;
import com.e.bigworld.mvp.ui.activity.SetNickNameActivity;
import com.e.bigworld.mvp.ui.activity.SetNickNameActivity_MembersInjector;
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

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance holds its own cached model and presenter. The unchecked and rawtypes
 * suppression covers the raw Provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSetNickNameComponent implements SetNickNameComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SetNickNameModel> setNickNameModelProvider;

  private Provider<SetNickNameContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Extras cache provider, passed only to the presenter factory and never to the model.
  private Provider<Cache<String, Object>> extrasProvider;

  private Provider<SetNickNamePresenter> setNickNamePresenterProvider;

  // Reached only through Builder.build(), after both inputs have been checked.
  private DaggerSetNickNameComponent(AppComponent appComponentParam, SetNickNameContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SetNickNameComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SetNickNameContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Model built from the repository manager, Gson and Application, cached so the presenter and
    // later get() calls share it.
    this.setNickNameModelProvider = DoubleCheck.provider(SetNickNameModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the same view object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The raw Provider cast lets the SetNickNameModel provider pass the factory's parameter type.
    // The presenter gets the view, the model and AppComponent services, including extras.
    this.setNickNamePresenterProvider = DoubleCheck.provider(SetNickNamePresenter_Factory.create((Provider) setNickNameModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, extrasProvider));
  }

  @Override
  public void inject(SetNickNameActivity activity) {
    injectSetNickNameActivity(activity);
  }

  // The first presenter get() builds the model and presenter, and later injections reuse them. The
  // dialog comes from a static call instead, so every inject call through this component asks the
  // module again.
  private SetNickNameActivity injectSetNickNameActivity(SetNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, setNickNamePresenterProvider.get());
    SetNickNameActivity_MembersInjector.injectDialog(instance, SetNickNameModule_ProvideDialogFactory.provideDialog());
    return instance;
  }

  // Setters throw NullPointerException at once on null, and a second call replaces the earlier
  // value. build() creates a new component each time it is called.
  private static final class Builder implements SetNickNameComponent.Builder {
    private SetNickNameContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SetNickNameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetNickNameComponent build() {
      // Throws IllegalStateException naming whichever input was never set, so no component is
      // created without both inputs.
      Preconditions.checkBuilderRequirement(view, SetNickNameContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSetNickNameComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. It calls through on every get() without
  // caching and throws NullPointerException with the message shown on a null result; the bridges
  // below work the same way.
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

  // Gson bridge, used only by the model factory.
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

  // Application bridge, shared by the model and presenter factories through this one wrapper.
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

  // Error handler bridge, read only by the presenter factory.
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

  // Image loader bridge, read only by the presenter factory.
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

  // App manager bridge, read only by the presenter factory.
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

  // Extras cache bridge. The AppComponent decides whether repeated get() calls return the same
  // cache, because nothing is cached here.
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
