/*
 * Wires ChoiceExhibitionActivity to a presenter built over ChoiceExhibitionModel and the view, and
 * gives the activity a layout manager, a HomeAdapter and a list of Exhibition items. The Builder
 * supplies the AppComponent and the view, the constructor stores the view and calls initialize
 * once, and inject fills the activity's fields. The list, adapter, model and presenter are
 * memoized with DoubleCheck, so the presenter and the activity share one list and one adapter per
 * component. The layout manager alone is rebuilt on each inject.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.ChoiceExhibitionModule_ProvideAdapterFactory;
import com.e.bigworld.di.module.ChoiceExhibitionModule_ProvideDataListFactory;
import com.e.bigworld.di.module.ChoiceExhibitionModule_ProvideLayoutManagerFactory;
import com.e.bigworld.mvp.contract.ChoiceExhibitionContract;
import com.e.bigworld.mvp.model.ChoiceExhibitionModel;
import com.e.bigworld.mvp.model.ChoiceExhibitionModel_Factory;
import com.e.bigworld.mvp.model.entity.Exhibition;
import com.e.bigworld.mvp.presenter.ChoiceExhibitionPresenter;
import com.e.bigworld.mvp.presenter.ChoiceExhibitionPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.ChoiceExhibitionActivity;
import com.e.bigworld.mvp.ui.activity.ChoiceExhibitionActivity_MembersInjector;
import com.e.bigworld.mvp.ui.adapter.HomeAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Needed for the raw Provider cast applied to the model provider in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChoiceExhibitionComponent implements ChoiceExhibitionComponent {
  // Held separately from viewProvider because injectChoiceExhibitionActivity passes the plain view
  // to the layout manager factory.
  private final ChoiceExhibitionContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChoiceExhibitionModel> choiceExhibitionModelProvider;

  private Provider<ChoiceExhibitionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized Exhibition list shared by the adapter factory, the presenter factory and the
  // activity; all obtain the same List object.
  private Provider<List<Exhibition>> provideDataListProvider;

  // Typed as HomeAdapter here, unlike the raw adapter type used elsewhere; memoized and built from
  // the shared list provider.
  private Provider<HomeAdapter> provideAdapterProvider;

  // Memoized, so every activity injected through one component instance receives the same
  // presenter.
  private Provider<ChoiceExhibitionPresenter> choiceExhibitionPresenterProvider;

  // The view is saved before initialize runs, and both arguments were already checked for null by
  // Builder.build.
  private DaggerChoiceExhibitionComponent(AppComponent appComponentParam, ChoiceExhibitionContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static ChoiceExhibitionComponent.Builder builder() {
    return new Builder();
  }

  // Providers are created dependency-first because each factory captures the provider references
  // it receives; the list provider has to exist before the adapter provider, and both before the
  // presenter provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ChoiceExhibitionContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.choiceExhibitionModelProvider = DoubleCheck.provider(ChoiceExhibitionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The list factory needs no inputs; wrapping it in DoubleCheck is what makes one list object
    // shared across the graph.
    this.provideDataListProvider = DoubleCheck.provider(ChoiceExhibitionModule_ProvideDataListFactory.create());
    this.provideAdapterProvider = DoubleCheck.provider(ChoiceExhibitionModule_ProvideAdapterFactory.create(provideDataListProvider));
    // Eight providers go to the presenter factory, the model one as a raw Provider; no extras
    // cache is involved in this graph.
    this.choiceExhibitionPresenterProvider = DoubleCheck.provider(ChoiceExhibitionPresenter_Factory.create((Provider) choiceExhibitionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider, provideDataListProvider));
  }

  @Override
  public void inject(ChoiceExhibitionActivity activity) {
    injectChoiceExhibitionActivity(activity);
  }

  // The presenter is set first; if its creation reads the list and adapter providers, the adapter
  // and list injected next are those same cached objects.
  private ChoiceExhibitionActivity injectChoiceExhibitionActivity(ChoiceExhibitionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, choiceExhibitionPresenterProvider.get());
    // Not memoized: each inject call builds a fresh layout manager from the stored view.
    ChoiceExhibitionActivity_MembersInjector.injectMLayoutManager(instance, ChoiceExhibitionModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    ChoiceExhibitionActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    // The activity's list is the same object the presenter was given through
    // provideDataListProvider.
    ChoiceExhibitionActivity_MembersInjector.injectExhibitions(instance, provideDataListProvider.get());
    return instance;
  }

  // view and appComponent are both required, in any order; a null argument throws
  // NullPointerException at once, and a skipped setter makes build throw IllegalStateException.
  private static final class Builder implements ChoiceExhibitionComponent.Builder {
    private ChoiceExhibitionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChoiceExhibitionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChoiceExhibitionComponent build() {
      Preconditions.checkBuilderRequirement(view, ChoiceExhibitionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChoiceExhibitionComponent(appComponent, view);
    }
  }

  // Forwards every get to the AppComponent and throws NullPointerException with this message when
  // it returns null; no value is cached here.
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

  // Last bridge, same forwarding and null check; only the presenter factory consumes it in this
  // component.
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
