/*
 * Builds a RecyclerView.LayoutManager for the robot view. It resolves RobotContract.View from its
 * provider at get time and passes it to RobotModule.provideLayoutManager, which makes a
 * LinearLayoutManager from view.getCtx(). The result is checked for null before returning.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.contract.RobotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RobotModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<RobotContract.View> viewProvider;

  public RobotModule_ProvideLayoutManagerFactory(Provider<RobotContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached, so each get yields a new layout manager. This matters because a
    // LayoutManager instance can be attached to only one RecyclerView.
    return provideLayoutManager(viewProvider.get());
  }

  public static RobotModule_ProvideLayoutManagerFactory create(
      Provider<RobotContract.View> viewProvider) {
    return new RobotModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(RobotContract.View view) {
    return Preconditions.checkNotNull(RobotModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
