/*
 * Returns the soundbar title String that AppModule builds from a Context resolved through the
 * injected provider.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the soundbar title String from AppModule.
 */
public final class AppModule_ProvideSoundbarTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideSoundbarTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Both the Context and the title are obtained afresh on each get().
    return provideSoundbarTitle(contextProvider.get());
  }

  public static AppModule_ProvideSoundbarTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSoundbarTitleFactory(contextProvider);
  }

  public static String provideSoundbarTitle(Context context) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSoundbarTitle(context));
  }
}
