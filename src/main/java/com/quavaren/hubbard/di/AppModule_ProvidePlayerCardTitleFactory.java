/*
 * Resolves a Context and passes it to AppModule, which returns the player card title String.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the player card title String from AppModule.
 */
public final class AppModule_ProvidePlayerCardTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePlayerCardTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: every get() asks the Context provider and AppModule again.
    return providePlayerCardTitle(contextProvider.get());
  }

  public static AppModule_ProvidePlayerCardTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerCardTitleFactory(contextProvider);
  }

  public static String providePlayerCardTitle(Context context) {
    // A null title from the module throws here, so injected titles are never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerCardTitle(context));
  }
}
