package com.quavaren.hubbard.ui.rewards;

import javax.annotation.processing.Generated;

/**
 * A utility class that Hilt uses to create alternative names that are easier to use from
 * generated code.
 */
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
}) 
public final class RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RewardsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.RewardsViewModel";
}
