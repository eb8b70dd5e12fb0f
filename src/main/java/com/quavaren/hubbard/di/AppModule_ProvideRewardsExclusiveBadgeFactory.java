/*
 * Builds the rewards exclusive badge String by resolving a Context and passing it to AppModule.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the rewards exclusive badge String from AppModule.
 */
public final class AppModule_ProvideRewardsExclusiveBadgeFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is stored, so the Context is looked up at get() time rather than at
   * construction.
   */
  private AppModule_ProvideRewardsExclusiveBadgeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideRewardsExclusiveBadge(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveBadgeFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveBadgeFactory(contextProvider);
  }

  public static String provideRewardsExclusiveBadge(Context context) {
    // A null from the module raises a NullPointerException here, before the String is handed out.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveBadge(context));
  }
}
