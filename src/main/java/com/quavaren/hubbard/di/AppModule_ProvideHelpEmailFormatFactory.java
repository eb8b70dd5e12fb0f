/*
 * Supplies a string from AppModule based on a Context. Each get() resolves the context provider
 * and calls the module again without keeping the value.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHelpEmailFormatFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideHelpEmailFormatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideHelpEmailFormat(contextProvider.get());
  }

  public static AppModule_ProvideHelpEmailFormatFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideHelpEmailFormatFactory(contextProvider);
  }

  /**
   * The module's result is checked for null and a NullPointerException is thrown if it is missing.
   */
  public static String provideHelpEmailFormat(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHelpEmailFormat(context));
  }
}
