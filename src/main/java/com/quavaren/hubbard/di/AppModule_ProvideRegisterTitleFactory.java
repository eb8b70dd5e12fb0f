/*
 * Passes a resolved Context to AppModule and returns the register title String it yields.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the register title String from AppModule.
 */
public final class AppModule_ProvideRegisterTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRegisterTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context on each call. The factory holds only the provider, never the Context
    // itself.
    return provideRegisterTitle(contextProvider.get());
  }

  public static AppModule_ProvideRegisterTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRegisterTitleFactory(contextProvider);
  }

  public static String provideRegisterTitle(Context context) {
    // Throws if AppModule returns null, so the title that reaches callers is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegisterTitle(context));
  }
}
