/*
 * Creates the robot RecyclerView.Adapter by fetching the List<Robot> from its provider and passing
 * it to RobotModule.provideUserAdapter, which wraps it in a RobotAdapter. A null result is
 * rejected.
 */
package com.e.bigworld.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.e.bigworld.mvp.model.entity.Robot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RobotModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<Robot>> listProvider;

  public RobotModule_ProvideUserAdapterFactory(Provider<List<Robot>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list comes from the provider on each call. When that provider is fragment-scoped, the
    // adapter shares the list instance that other consumers receive.
    return provideUserAdapter(listProvider.get());
  }

  public static RobotModule_ProvideUserAdapterFactory create(Provider<List<Robot>> listProvider) {
    return new RobotModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<Robot> list) {
    return Preconditions.checkNotNull(RobotModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
