/*
 * Builds the objects CameraActivity needs from an AppComponent and a CameraContract.View. The
 * Builder gathers both, the constructor runs initialize once, and inject sets only the activity's
 * presenter field. The CameraPresenter sits on a CameraModel made from the repository manager,
 * Gson and Application, and both are memoized with DoubleCheck, so one component yields one model
 * and one presenter. No extras cache is taken from the AppComponent here.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import com.e.bigworld.mvp.contract.CameraContract;
import com.e.bigworld.mvp.model.CameraModel;
import com.e.bigworld.mvp.model.CameraModel_Factory;
import com.e.bigworld.mvp.presenter.CameraPresenter;
import com.e.bigworld.mvp.presenter.CameraPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.CameraActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast used for the model in initialize is why rawtypes and unchecked warnings
 * are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCameraComponent implements CameraComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized: the CameraModel is built on the first get and the same object is returned
  // afterwards.
  private Provider<CameraModel> cameraModelProvider;

  // Wraps the exact view passed to the Builder; every get returns that same object.
  private Provider<CameraContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so repeated inject calls on one component instance share a single CameraPresenter.
  private Provider<CameraPresenter> cameraPresenterProvider;

  // Reachable only through Builder.build, so both parameters are known to be non-null here.
  private DaggerCameraComponent(AppComponent appComponentParam, CameraContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CameraComponent.Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider references it receives at create time, so every provider is
  // assigned before the factory that needs it; reordering these lines would pass null providers
  // along.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CameraContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.cameraModelProvider = DoubleCheck.provider(CameraModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter factory takes six providers, the model one as a raw Provider; creation is
    // deferred until the first get on cameraPresenterProvider.
    this.cameraPresenterProvider = DoubleCheck.provider(CameraPresenter_Factory.create((Provider) cameraModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CameraActivity activity) {
    injectCameraActivity(activity);
  }

  // Only the presenter is injected; the first call here creates the CameraModel and
  // CameraPresenter, and later calls reuse both.
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cameraPresenterProvider.get());
    return instance;
  }

  // view and appComponent must both be set before build; null arguments fail immediately with
  // NullPointerException, and a missing one fails in build with IllegalStateException.
  private static final class Builder implements CameraComponent.Builder {
    private CameraContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CameraContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call checks the two required inputs and returns a brand-new component with its own
     * memoized model and presenter.
     */
    @Override
    public CameraComponent build() {
      Preconditions.checkBuilderRequirement(view, CameraContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCameraComponent(appComponent, view);
    }
  }

  // Forwards to the AppComponent on every get and throws NullPointerException with the given
  // message if it returns null; no caching happens in this bridge.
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

  // Also asked afresh on each get; how often that happens depends on when the presenter factory
  // reads it.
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

  // Same forwarding pattern for the app manager; a null from the AppComponent fails here rather
  // than inside the presenter.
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
