/*
 * Supplies a string that AppModule computes from a Context. Every get() pulls the context from its
 * provider and calls the module, and this factory holds no result.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFullAppVersionStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideFullAppVersionStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFullAppVersionString(contextProvider.get());
  }

  public static AppModule_ProvideFullAppVersionStringFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFullAppVersionStringFactory(contextProvider);
  }

  /**
   * Fails with NullPointerException on a null module result, so the string handed out is never
   * null.
   */
  public static String provideFullAppVersionString(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFullAppVersionString(context));
  }
}
