/*
 * Assembles CheckOutMoneyActivity's dependencies: a presenter over CheckOutMoneyModel and the
 * view, plus a layout manager, a RecyclerView adapter and a list of CheckOutMoney items. The
 * Builder collects the AppComponent and the view, the constructor stores the view and runs
 * initialize once, and inject fills the activity's fields. The list, adapter, user id, model and
 * presenter are each memoized, so within one component the presenter factory and the activity draw
 * the very same list and adapter objects from the same providers. The user id comes from the
 * AppComponent's extras cache and is fixed after its first read.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.CheckOutMoneyModule_ProvideCheckoutAdapterFactory;
import com.e.bigworld.di.module.CheckOutMoneyModule_ProvideCheckoutListFactory;
import com.e.bigworld.di.module.CheckOutMoneyModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.CheckOutMoneyModule_ProvideUserIdFactory;
import com.e.bigworld.mvp.contract.CheckOutMoneyContract;
import com.e.bigworld.mvp.model.CheckOutMoneyModel;
import com.e.bigworld.mvp.model.CheckOutMoneyModel_Factory;
import com.e.bigworld.mvp.model.entity.CheckOutMoney;
import com.e.bigworld.mvp.presenter.CheckOutMoneyPresenter;
import com.e.bigworld.mvp.presenter.CheckOutMoneyPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.CheckOutMoneyActivity;
import com.e.bigworld.mvp.ui.activity.CheckOutMoneyActivity_MembersInjector;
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
 * Suppression covers the raw Provider cast used for the model in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckOutMoneyComponent implements CheckOutMoneyComponent {
  // Kept in addition to viewProvider because injectCheckOutMoneyActivity passes the plain view to
  // the layout manager factory on each call.
  private final CheckOutMoneyContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CheckOutMoneyModel> checkOutMoneyModelProvider;

  private Provider<CheckOutMoneyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized list: the adapter factory, the presenter factory and the activity all obtain the same
  // List object from it within one component.
  private Provider<List<CheckOutMoney>> provideCheckoutListProvider;

  // Declared with the raw RecyclerView.Adapter type; memoized and created from the shared list
  // provider.
  private Provider<RecyclerView.Adapter> provideCheckoutAdapterProvider;

  // In this component the extras cache feeds only the user id provider; the presenter does not
  // receive it directly.
  private Provider<Cache<String, Object>> extrasProvider;

  // Memoized: the user id is computed on the first get and then stays fixed for this component's
  // life, even if the extras cache changes later.
  private Provider<Integer> provideUserIdProvider;

  private Provider<CheckOutMoneyPresenter> checkOutMoneyPresenterProvider;

  // The view is stored before initialize runs; both values were already checked for null by
  // Builder.build.
  private DaggerCheckOutMoneyComponent(AppComponent appComponentParam, CheckOutMoneyContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static CheckOutMoneyComponent.Builder builder() {
    return new Builder();
  }

  // Dependencies are assigned before dependants because each factory captures the provider
  // references it is given: the list provider must exist before the adapter provider, and extras
  // before the user id provider, or the later factory would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CheckOutMoneyContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.checkOutMoneyModelProvider = DoubleCheck.provider(CheckOutMoneyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The list factory takes no inputs; memoizing it is what makes a single list object shared
    // across the graph.
    this.provideCheckoutListProvider = DoubleCheck.provider(CheckOutMoneyModule_ProvideCheckoutListFactory.create());
    this.provideCheckoutAdapterProvider = DoubleCheck.provider(CheckOutMoneyModule_ProvideCheckoutAdapterFactory.create(provideCheckoutListProvider));
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The user id is derived from the extras cache only, not from the view or the repository.
    this.provideUserIdProvider = DoubleCheck.provider(CheckOutMoneyModule_ProvideUserIdFactory.create(extrasProvider));
    // The presenter receives nine providers, including the same adapter, list and user id
    // providers the activity side uses; nothing is built until the first get.
    this.checkOutMoneyPresenterProvider = DoubleCheck.provider(CheckOutMoneyPresenter_Factory.create((Provider) checkOutMoneyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideCheckoutAdapterProvider, provideCheckoutListProvider, provideUserIdProvider));
  }

  @Override
  public void inject(CheckOutMoneyActivity activity) {
    injectCheckOutMoneyActivity(activity);
  }

  // Order: presenter, then layout manager, adapter and list. On the first call the presenter get
  // may create the list and adapter through their providers; the adapter and list lookups that
  // follow then return those same cached objects.
  private CheckOutMoneyActivity injectCheckOutMoneyActivity(CheckOutMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkOutMoneyPresenterProvider.get());
    // The layout manager is not memoized: each inject call builds a new one from the stored view.
    CheckOutMoneyActivity_MembersInjector.injectMLayoutManager(instance, CheckOutMoneyModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    CheckOutMoneyActivity_MembersInjector.injectMAdapter(instance, provideCheckoutAdapterProvider.get());
    CheckOutMoneyActivity_MembersInjector.injectCheckOutMoneyList(instance, provideCheckoutListProvider.get());
    return instance;
  }

  // Both setters must be called before build, in any order; null arguments throw
  // NullPointerException at once, and a skipped setter makes build throw IllegalStateException.
  private static final class Builder implements CheckOutMoneyComponent.Builder {
    private CheckOutMoneyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckOutMoneyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a new component each time, so separate builds do not share lists, adapters or
     * presenters.
     */
    @Override
    public CheckOutMoneyComponent build() {
      Preconditions.checkBuilderRequirement(view, CheckOutMoneyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckOutMoneyComponent(appComponent, view);
    }
  }

  // Each bridge forwards get to the AppComponent and throws NullPointerException with this message
  // if it returns null; any sharing of the returned object depends on the AppComponent.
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

  // The extras bridge is read only through provideUserIdProvider, and since that provider is
  // memoized this get runs at most once per component.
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
