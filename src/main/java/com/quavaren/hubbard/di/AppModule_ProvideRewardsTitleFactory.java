/*
 * Obtains the rewards title String from AppModule, supplying it with a Context resolved from the
 * injected provider.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the rewards title String from AppModule.
 */
public final class AppModule_ProvideRewardsTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRewardsTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolution is deferred to this call, so building the factory never touches the Context.
    return provideRewardsTitle(contextProvider.get());
  }

  public static AppModule_ProvideRewardsTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsTitleFactory(contextProvider);
  }

  public static String provideRewardsTitle(Context context) {
    // Throws a NullPointerException if the module returns a null title, so no null reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsTitle(context));
  }
}
