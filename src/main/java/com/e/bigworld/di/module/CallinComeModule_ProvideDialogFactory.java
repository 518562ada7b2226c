package com.e.bigworld.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link Dialog}s that wraps calls to
 * {@link CallinComeModule#provideDialog()},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallinComeModule_ProvideDialogFactory implements Factory<Dialog> {
  // No dependencies and no state, so one instance is reused for every create() call.
  private static final CallinComeModule_ProvideDialogFactory INSTANCE = new CallinComeModule_ProvideDialogFactory();

  @Override
  public Dialog get() {
    return provideDialog();
  }

  public static CallinComeModule_ProvideDialogFactory create() {
    return INSTANCE;
  }

  public static Dialog provideDialog() {
    // A null dialog raises NullPointerException here rather than later at the injection site.
    return Preconditions.checkNotNull(CallinComeModule.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
