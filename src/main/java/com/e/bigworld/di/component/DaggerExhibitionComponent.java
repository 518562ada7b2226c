/*
 * Builds the dependency graph for the exhibition fragment and injects it, following the same
 * pattern as the other components. A Builder takes the view and AppComponent, and initialize()
 * wires the providers. Beyond the model and presenter, a module supplies an exhibitor list, a
 * RecyclerView adapter built over that list, and a user id read from the AppComponent's extras
 * cache. Because the list and adapter are wrapped in DoubleCheck, the presenter, the adapter and
 * the fragment all hold the same List object, so a change made through one reference is seen
 * through the others. A layout manager is made fresh from the stored view on each inject.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.ExhibitionModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.ExhibitionModule_ProvideUserAdapterFactory;
import com.e.bigworld.di.module.ExhibitionModule_ProvideUserIdFactory;
import com.e.bigworld.di.module.ExhibitionModule_ProvideUserListFactory;
import com.e.bigworld.mvp.contract.ExhibitionContract;
import com.e.bigworld.mvp.model.ExhibitionModel;
import com.e.bigworld.mvp.model.ExhibitionModel_Factory;
import com.e.bigworld.mvp.model.entity.Exhibitor;
import com.e.bigworld.mvp.presenter.ExhibitionPresenter;
import com.e.bigworld.mvp.presenter.ExhibitionPresenter_Factory;
import com.e.bigworld.mvp.ui.fragment.ExhibitionFragment;
import com.e.bigworld.mvp.ui.fragment.ExhibitionFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExhibitionComponent implements ExhibitionComponent {
  // Kept, unlike the other inputs, because the layout manager is built straight from the view at
  // each inject call instead of through a provider.
  private final ExhibitionContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExhibitionModel> exhibitionModelProvider;

  private Provider<ExhibitionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached: the module creates the list once with no inputs, and that same list object goes to the
  // adapter, the presenter and the fragment.
  private Provider<List<Exhibitor>> provideUserListProvider;

  // Built on the first get() from the cached list, so the adapter displays exactly the list
  // instance that is injected elsewhere.
  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // The id is read through the extras cache the first time it is requested and kept for the life
  // of this component. A later change in the cache is not seen here.
  private Provider<Integer> provideUserIdProvider;

  private Provider<ExhibitionPresenter> exhibitionPresenterProvider;

  private DaggerExhibitionComponent(AppComponent appComponentParam, ExhibitionContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static ExhibitionComponent.Builder builder() {
    return new Builder();
  }

  // provideUserListProvider must be assigned before the adapter factory, and extrasProvider before
  // the user-id factory, because each factory stores the provider it receives. A field read before
  // its assignment would be null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ExhibitionContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.exhibitionModelProvider = DoubleCheck.provider(ExhibitionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.provideUserListProvider = DoubleCheck.provider(ExhibitionModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(ExhibitionModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    this.provideUserIdProvider = DoubleCheck.provider(ExhibitionModule_ProvideUserIdFactory.create(extrasProvider));
    // The argument order must match ExhibitionPresenter_Factory.create. The list provider feeds
    // both the presenter and the adapter, so they share one list. The model provider goes in as a
    // raw Provider, which the class-level suppression covers.
    this.exhibitionPresenterProvider = DoubleCheck.provider(ExhibitionPresenter_Factory.create((Provider) exhibitionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideUserAdapterProvider, repositoryManagerProvider, provideUserListProvider, provideUserIdProvider));
  }

  @Override
  public void inject(ExhibitionFragment fragment) {
    injectExhibitionFragment(fragment);
  }

  private ExhibitionFragment injectExhibitionFragment(ExhibitionFragment instance) {
    // The presenter is injected first; getting it builds the model, list, adapter and user id if
    // they do not exist yet.
    BaseFragment_MembersInjector.injectMPresenter(instance, exhibitionPresenterProvider.get());
    // Not cached: every inject call creates a new layout manager from the view, so two fragments
    // injected by this component never share one.
    ExhibitionFragment_MembersInjector.injectMLayoutManager(instance, ExhibitionModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    // These are the same adapter and list instances the presenter received, because both providers
    // are DoubleCheck-wrapped.
    ExhibitionFragment_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    ExhibitionFragment_MembersInjector.injectExhibitors(instance, provideUserListProvider.get());
    return instance;
  }

  // Setters throw a NullPointerException on a null argument. build() then confirms that both
  // values were supplied.
  private static final class Builder implements ExhibitionComponent.Builder {
    private ExhibitionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExhibitionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExhibitionComponent build() {
      // A missing view or AppComponent throws an IllegalStateException here, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(view, ExhibitionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExhibitionComponent(appComponent, view);
    }
  }

  // Delegates on every get() without caching. A null from the AppComponent becomes a
  // NullPointerException carrying the message below.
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

  // Used to derive the user id and passed to the presenter. Nothing else in this component reads
  // it.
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
