/*
 * Builds the object graph for the business-man list fragment. The Builder takes the fragment's
 * View and the framework AppComponent, initialize() wires every provider once, and inject() fills
 * the fragment's presenter, layout manager, adapter and list. The DoubleCheck-wrapped providers
 * (model, user list, adapter, user id and presenter) create their object on the first get() and
 * return it for the life of this component. The nested bridge providers call the AppComponent on
 * every get(). As a result, the fragment and both the adapter and presenter factories are handed
 * one list instance per component.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.BusinessmanModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.BusinessmanModule_ProvideUserAdapterFactory;
import com.e.bigworld.di.module.BusinessmanModule_ProvideUserIdFactory;
import com.e.bigworld.di.module.BusinessmanModule_ProvideUserListFactory;
import com.e.bigworld.mvp.contract.BusinessManContract;
import com.e.bigworld.mvp.model.BusinessModel;
import com.e.bigworld.mvp.model.BusinessModel_Factory;
import com.e.bigworld.mvp.model.entity.BusinessMan;
import com.e.bigworld.mvp.presenter.BusinessManPresenter;
import com.e.bigworld.mvp.presenter.BusinessManPresenter_Factory;
import com.e.bigworld.mvp.ui.fragment.BusinessManFragment;
import com.e.bigworld.mvp.ui.fragment.BusinessManFragment_MembersInjector;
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
public final class DaggerBusinessManComponent implements BusinessManComponent {
  // Stored for inject(), which builds a new layout manager from it on each call.
  private final BusinessManContract.View view;

  // Uncached bridge; each get() asks the AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // One BusinessModel per component, from the repository manager, Gson and Application.
  private Provider<BusinessModel> businessModelProvider;

  // Constant provider around the builder's View.
  private Provider<BusinessManContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // One list per component, given alike to the adapter factory, the presenter factory and the
  // fragment's businessMen field.
  private Provider<List<BusinessMan>> provideUserListProvider;

  // One adapter per component; the fragment's mAdapter gets the same object that this provider
  // gives the presenter factory.
  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // Derived from the extras cache on the first get() and then fixed, so later changes in extras do
  // not reach this component.
  private Provider<Integer> provideUserIdProvider;

  // Memoized presenter, built from nine providers including the user id; the extras provider is
  // not among them.
  private Provider<BusinessManPresenter> businessManPresenterProvider;

  // Private; only Builder.build() calls it, once both inputs are checked.
  private DaggerBusinessManComponent(AppComponent appComponentParam, BusinessManContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  // Fresh Builder per call; every build() gives an independent graph, so a new fragment gets its
  // own list, adapter and user id.
  public static BusinessManComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each create() receives a field's current value. Extras must come before
  // the user id, the list before the adapter, and all of them before the presenter; otherwise a
  // factory would receive null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BusinessManContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck runs the factory once under a lock on the first get(), then returns the stored
    // model.
    this.businessModelProvider = DoubleCheck.provider(BusinessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.provideUserListProvider = DoubleCheck.provider(BusinessmanModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider = DoubleCheck.provider(BusinessmanModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    // Assigned after the adapter but before the user-id provider that takes it.
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // Memoized, so the id is computed once per component from the extras provider and then reused.
    this.provideUserIdProvider = DoubleCheck.provider(BusinessmanModule_ProvideUserIdFactory.create(extrasProvider));
    // The raw cast drops the model provider's type argument for the presenter factory; the
    // class-level suppression covers the unchecked warning.
    this.businessManPresenterProvider = DoubleCheck.provider(BusinessManPresenter_Factory.create((Provider) businessModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideUserAdapterProvider, provideUserListProvider, provideUserIdProvider));
  }

  @Override
  public void inject(BusinessManFragment fragment) {
    injectBusinessManFragment(fragment);
  }

  // The presenter comes first. Since the list and adapter are memoized, the values injected below
  // are the same instances the presenter's creation may already have produced.
  private BusinessManFragment injectBusinessManFragment(BusinessManFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, businessManPresenterProvider.get());
    // Not cached: each inject() gets a new layout manager built from the stored view.
    BusinessManFragment_MembersInjector.injectMLayoutManager(instance, BusinessmanModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    BusinessManFragment_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    // The fragment receives the same List object that the adapter and presenter factories were
    // given.
    BusinessManFragment_MembersInjector.injectBusinessMen(instance, provideUserListProvider.get());
    return instance;
  }

  // Collects the two required inputs; each setter returns this for chaining.
  private static final class Builder implements BusinessManComponent.Builder {
    private BusinessManContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BusinessManContract.View view) {
      // Null is refused immediately with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BusinessManComponent build() {
      // Throws IllegalStateException if either setter was never called; a second call to a setter
      // keeps only the later value.
      Preconditions.checkBuilderRequirement(view, BusinessManContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBusinessManComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider, holding only the AppComponent
  // reference.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on every get(): a null from the AppComponent throws NullPointerException with this
      // message at call time, not during build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached forwarding, for the Gson handed to the model.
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

  // The model and presenter factories share Application through this one provider.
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

  // Forwards the error handler for the presenter.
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

  // Forwards the image loader for the presenter.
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

  // Forwards the app manager for the presenter.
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

  // Forwards the extras cache; here its only consumer is the user-id provider.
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
