/*
 * Returns the loading Dialog by calling SetNickNameModule.provideDialog on each get. It fails with
 * a NullPointerException if that call yields null.
 */
package com.e.bigworld.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNickNameModule_ProvideDialogFactory implements Factory<Dialog> {
  private static final SetNickNameModule_ProvideDialogFactory INSTANCE = new SetNickNameModule_ProvideDialogFactory();

  @Override
  public Dialog get() {
    return provideDialog();
  }

  /**
   * The factory has no fields, so one static INSTANCE is shared by every caller.
   */
  public static SetNickNameModule_ProvideDialogFactory create() {
    return INSTANCE;
  }

  public static Dialog provideDialog() {
    return Preconditions.checkNotNull(SetNickNameModule.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
