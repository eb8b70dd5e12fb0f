/*
 * Yields a string that AppModule derives from a Context. get() resolves the context provider on
 * every call and asks the module afresh, storing nothing.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDeleteAccountMatchFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDeleteAccountMatchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeleteAccountMatch(contextProvider.get());
  }

  public static AppModule_ProvideDeleteAccountMatchFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDeleteAccountMatchFactory(contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so consumers can rely on a non-null
   * value.
   */
  public static String provideDeleteAccountMatch(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteAccountMatch(context));
  }
}
