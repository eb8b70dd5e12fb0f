/*
 * Hands a resolved Context to AppModule's provideRewardsExclusiveLable and returns the String it
 * produces.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the rewards exclusive label String from AppModule.
 */
public final class AppModule_ProvideRewardsExclusiveLableFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRewardsExclusiveLableFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context provider is consulted on every get(), never at construction time.
    return provideRewardsExclusiveLable(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveLableFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveLableFactory(contextProvider);
  }

  /**
   * Wraps the module call in a null check, so a null String fails here with a
   * NullPointerException.
   */
  public static String provideRewardsExclusiveLable(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveLable(context));
  }
}
