package com.e.bigworld.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always hands back the one shared instance.
 */
public final class LoginModule_ProvideDialogFactory implements Factory<Dialog> {
  private static final LoginModule_ProvideDialogFactory INSTANCE = new LoginModule_ProvideDialogFactory();

  @Override
  public Dialog get() {
    return provideDialog();
  }

  public static LoginModule_ProvideDialogFactory create() {
    return INSTANCE;
  }

  /**
   * A null dialog throws NullPointerException.
   */
  public static Dialog provideDialog() {
    return Preconditions.checkNotNull(LoginModule.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
