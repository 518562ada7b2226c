package com.e.bigworld.di.module;

import com.e.bigworld.mvp.model.entity.Exhibition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for {@link List}s that wraps calls to
 * {@link ChoiceExhibitionModule#provideDataList()},
 * allowing the {@code @Provides} annotated method to accept injected
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceExhibitionModule_ProvideDataListFactory implements Factory<List<Exhibition>> {
  // Holds no state, so one instance is shared by every create() caller.
  private static final ChoiceExhibitionModule_ProvideDataListFactory INSTANCE = new ChoiceExhibitionModule_ProvideDataListFactory();

  @Override
  public List<Exhibition> get() {
    // Returns a new empty ArrayList each call. One shared list exists only through the activity
    // scope.
    return provideDataList();
  }

  public static ChoiceExhibitionModule_ProvideDataListFactory create() {
    return INSTANCE;
  }

  public static List<Exhibition> provideDataList() {
    return Preconditions.checkNotNull(ChoiceExhibitionModule.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
