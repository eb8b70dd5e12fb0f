/*
 * Builds the user agent String by passing a resolved Context to AppModule's provider method.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the user agent String from AppModule.
 */
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideUserAgentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context and calls AppModule on every get(); nothing is stored.
    return provideUserAgent(contextProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentFactory(contextProvider);
  }

  public static String provideUserAgent(Context context) {
    // checkNotNullFromProvides rejects a null user agent with a NullPointerException before it can
    // reach any consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent(context));
  }
}
