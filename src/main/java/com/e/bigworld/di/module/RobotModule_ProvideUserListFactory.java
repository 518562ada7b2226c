/*
 * Supplies the empty ArrayList of Robot that RobotModule creates, through a single stateless
 * shared factory. Each get returns a new empty list.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Robot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RobotModule_ProvideUserListFactory implements Factory<List<Robot>> {
  private static final RobotModule_ProvideUserListFactory INSTANCE = new RobotModule_ProvideUserListFactory();

  @Override
  public List<Robot> get() {
    return provideUserList();
  }

  /**
   * INSTANCE is returned every time; since it holds no fields, one factory serves all components.
   */
  public static RobotModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<Robot> provideUserList() {
    return Preconditions.checkNotNull(RobotModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
