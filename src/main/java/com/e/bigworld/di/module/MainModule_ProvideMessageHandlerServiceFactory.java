package com.e.bigworld.di.module;

import com.e.bigworld.app.service.MessageHandlerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one instance serves every create() call.
 */
public final class MainModule_ProvideMessageHandlerServiceFactory implements Factory<MessageHandlerService> {
  private static final MainModule_ProvideMessageHandlerServiceFactory INSTANCE = new MainModule_ProvideMessageHandlerServiceFactory();

  @Override
  public MessageHandlerService get() {
    return provideMessageHandlerService();
  }

  public static MainModule_ProvideMessageHandlerServiceFactory create() {
    return INSTANCE;
  }

  /**
   * Returns a new service per call. A null would throw NullPointerException.
   */
  public static MessageHandlerService provideMessageHandlerService() {
    return Preconditions.checkNotNull(MainModule.provideMessageHandlerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
