/*
 * Produces the rewards subtitle String by forwarding a resolved Context to AppModule.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the rewards subtitle String from AppModule.
 */
public final class AppModule_ProvideRewardsSubtitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRewardsSubtitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get() resolves the Context and calls AppModule anew; nothing is remembered between
    // calls.
    return provideRewardsSubtitle(contextProvider.get());
  }

  public static AppModule_ProvideRewardsSubtitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsSubtitleFactory(contextProvider);
  }

  public static String provideRewardsSubtitle(Context context) {
    // This can be called without a factory instance. A null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsSubtitle(context));
  }
}
