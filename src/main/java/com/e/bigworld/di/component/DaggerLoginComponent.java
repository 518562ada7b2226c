/*
 * Builds the dependency graph for the login activity and injects it. A Builder collects the view
 * and AppComponent, and initialize() wires the model and presenter, both DoubleCheck-cached. It
 * also wires an IWXAPI provider that the module creates from the Application. On each inject the
 * activity receives the cached presenter, an RxPermissions object created from the stored view,
 * and a Dialog from the module. The RxPermissions object and the Dialog are not cached by this
 * component. Shared services come from the AppComponent through adapter providers that call it on
 * every get().
 */
package com.e.bigworld.di.component;

import android.app.Application;
import android.app.Dialog;

import com.e.bigworld.di.module.LoginModule_ProvideDialogFactory;
import com.e.bigworld.di.module.LoginModule_ProvideIWXAPIFactory;
import com.e.bigworld.di.module.LoginModule_ProvideRxPermissionsFactory;
import com.e.bigworld.mvp.contract.LoginContract;
import com.e.bigworld.mvp.model.LoginModel;
import com.e.bigworld.mvp.model.LoginModel_Factory;
import com.e.bigworld.mvp.presenter.LoginPresenter;
import com.e.bigworld.mvp.presenter.LoginPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.LoginActivity;
import com.e.bigworld.mvp.ui.activity.LoginActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // Kept so RxPermissions can be built from the view at each inject call rather than through a
  // provider.
  private final LoginContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Not wrapped in DoubleCheck, so this provider holds no instance. Each get() asks the module for
  // one, using the Application provider.
  private Provider<IWXAPI> provideIWXAPIProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that store them. Reordering would pass a null
  // field into a factory and fail only when get() runs.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // It depends only on the Application provider, so it must be assigned after
    // applicationProvider.
    this.provideIWXAPIProvider = LoginModule_ProvideIWXAPIFactory.create(applicationProvider);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The argument order must match LoginPresenter_Factory.create. The IWXAPI provider and extras
    // cache reach only the presenter. The raw cast of the model provider is covered by the
    // class-level suppression.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideIWXAPIProvider, repositoryManagerProvider, extrasProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter is built on the first inject and reused afterwards, since
    // loginPresenterProvider is DoubleCheck-wrapped.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    // Made from the stored view on each inject call, so every injected activity gets a new
    // RxPermissions object.
    LoginActivity_MembersInjector.injectMRxPermissions(instance, LoginModule_ProvideRxPermissionsFactory.provideRxPermissions(view));
    // The module builds this with no inputs, and it is requested again on every inject.
    LoginActivity_MembersInjector.injectDialog(instance, LoginModule_ProvideDialogFactory.provideDialog());
    return instance;
  }

  // Setters reject null immediately with a NullPointerException. build() then requires that both
  // setters were called.
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // If the view or AppComponent is missing, an IllegalStateException naming the type is thrown
      // and no component is created.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  // Looks up the AppComponent on each get() without caching. A null result throws a
  // NullPointerException with the message below.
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

  // The extras cache is passed only to the presenter; nothing else in this component uses it.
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
