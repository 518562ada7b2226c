/*
 * Builds and holds the object graph for the account detail screen. A Builder collects the screen's
 * View and the framework AppComponent, the private constructor wires every Provider once in
 * initialize(), and inject() then pushes the presenter, a layout manager and the list adapter into
 * the activity. Providers wrapped by DoubleCheck create their object on the first get() and return
 * that same object for the life of this component. The nested bridge classes forward each get() to
 * the AppComponent without caching. A second inject() on the same component would hand the same
 * presenter, adapter and list to another activity.
 */
package com.e.bigworld.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.di.module.AccountDetailModule_ProvideAdapterFactory;
import com.e.bigworld.di.module.AccountDetailModule_ProvideLayoutManagerFactory;
import com.e.bigworld.di.module.AccountDetailModule_ProvideListFactory;
import com.e.bigworld.mvp.contract.AccountDetailContract;
import com.e.bigworld.mvp.model.AccountDetailModel;
import com.e.bigworld.mvp.model.AccountDetailModel_Factory;
import com.e.bigworld.mvp.model.entity.Bill;
import com.e.bigworld.mvp.presenter.AccountDetailPresenter;
import com.e.bigworld.mvp.presenter.AccountDetailPresenter_Factory;
import com.e.bigworld.mvp.ui.activity.AccountDetailActivity;
import com.e.bigworld.mvp.ui.activity.AccountDetailActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountDetailComponent implements AccountDetailComponent {
  // Kept only for inject(), where the layout manager is built from it directly on each call rather
  // than through a cached provider.
  private final AccountDetailContract.View view;

  // Uncached bridge to the AppComponent; every get() asks it again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized: one AccountDetailModel per component instance.
  private Provider<AccountDetailModel> accountDetailModelProvider;

  // Constant provider around the builder's View; every get() returns that same object.
  private Provider<AccountDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // One list per component; the adapter factory and the presenter factory both take this provider,
  // so both receive the same List object.
  private Provider<List<Bill>> provideListProvider;

  // One adapter per component, so the activity's mAdapter and whatever the presenter factory
  // obtains from this provider are the same object.
  private Provider<RecyclerView.Adapter> provideAdapterProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // Memoized presenter built from nine providers; repeated inject() calls reuse it.
  private Provider<AccountDetailPresenter> accountDetailPresenterProvider;

  // Private; only Builder.build() calls it, after both inputs have passed its checks.
  private DaggerAccountDetailComponent(AppComponent appComponentParam, AccountDetailContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  // Each call gives a fresh Builder, and each build() makes an independent graph with its own
  // cached objects.
  public static AccountDetailComponent.Builder builder() {
    return new Builder();
  }

  // Field order matters because create() receives each field's current value. The list must be
  // assigned before the adapter, and both before the presenter; otherwise those factories would
  // get null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AccountDetailContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck runs the wrapped factory once, under a lock, on the first get(), and returns the
    // stored result afterwards.
    this.accountDetailModelProvider = DoubleCheck.provider(AccountDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The list factory takes no inputs.
    this.provideListProvider = DoubleCheck.provider(AccountDetailModule_ProvideListFactory.create());
    this.provideAdapterProvider = DoubleCheck.provider(AccountDetailModule_ProvideAdapterFactory.create(provideListProvider));
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The raw cast drops the model provider's type argument for the presenter factory; the
    // class-level suppression covers the unchecked warning.
    this.accountDetailPresenterProvider = DoubleCheck.provider(AccountDetailPresenter_Factory.create((Provider) accountDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider, extrasProvider, provideListProvider));
  }

  @Override
  public void inject(AccountDetailActivity activity) {
    injectAccountDetailActivity(activity);
  }

  // The presenter is fetched before the adapter. Because the adapter provider is memoized, the
  // adapter injected below is the same instance even if the presenter's get() already created it.
  private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountDetailPresenterProvider.get());
    // Unscoped: every inject() creates a new layout manager from the stored view.
    AccountDetailActivity_MembersInjector.injectMLayoutManager(instance, AccountDetailModule_ProvideLayoutManagerFactory.provideLayoutManager(view));
    AccountDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  // Collects the two required inputs; each setter returns this for chaining.
  private static final class Builder implements AccountDetailComponent.Builder {
    private AccountDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AccountDetailContract.View view) {
      // A null view is refused here with NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountDetailComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; calling a
      // setter twice just keeps the later value.
      Preconditions.checkBuilderRequirement(view, AccountDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountDetailComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider, storing only the AppComponent
  // reference.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on each get(): a null from the AppComponent throws NullPointerException with this
      // message at call time, not during build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached forwarding for Gson, which only the model factory uses.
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

  // The model and presenter factories share Application through this single provider.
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

  // Forwards the extras cache for the presenter.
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
