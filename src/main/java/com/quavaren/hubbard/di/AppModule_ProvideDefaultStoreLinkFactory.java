/*
 * Produces a string from AppModule given a Context. Each get() obtains the context from its
 * provider and forwards it, and no result is cached in this factory.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDefaultStoreLinkFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDefaultStoreLinkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDefaultStoreLink(contextProvider.get());
  }

  public static AppModule_ProvideDefaultStoreLinkFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultStoreLinkFactory(contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here rather than reaching the
   * caller.
   */
  public static String provideDefaultStoreLink(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultStoreLink(context));
  }
}
