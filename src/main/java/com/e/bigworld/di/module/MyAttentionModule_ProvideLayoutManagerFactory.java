package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.MyAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() creates a new LinearLayoutManager on the context of the view its provider returns at
 * that time.
 */
public final class MyAttentionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyAttentionContract.View> viewProvider;

  public MyAttentionModule_ProvideLayoutManagerFactory(
      Provider<MyAttentionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static MyAttentionModule_ProvideLayoutManagerFactory create(
      Provider<MyAttentionContract.View> viewProvider) {
    return new MyAttentionModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message given.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(MyAttentionContract.View view) {
    return Preconditions.checkNotNull(MyAttentionModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
