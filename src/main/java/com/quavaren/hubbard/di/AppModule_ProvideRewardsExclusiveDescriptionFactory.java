/*
 * Resolves a Context and asks AppModule for the rewards exclusive description String, checking
 * that the answer is not null.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the rewards exclusive description String from AppModule.
 */
public final class AppModule_ProvideRewardsExclusiveDescriptionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRewardsExclusiveDescriptionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No value is cached, so each request reaches the Context provider and AppModule again.
    return provideRewardsExclusiveDescription(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveDescriptionFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveDescriptionFactory(contextProvider);
  }

  /**
   * This is the static form for callers that already hold a Context. A null result throws.
   */
  public static String provideRewardsExclusiveDescription(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveDescription(context));
  }
}
