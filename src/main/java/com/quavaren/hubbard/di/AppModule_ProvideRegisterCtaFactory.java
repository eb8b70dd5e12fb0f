/*
 * Obtains the register call-to-action String by handing a resolved Context to AppModule's provider
 * method.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the register call-to-action String from AppModule.
 */
public final class AppModule_ProvideRegisterCtaFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRegisterCtaFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get() resolves the Context afresh and reaches AppModule again.
    return provideRegisterCta(contextProvider.get());
  }

  public static AppModule_ProvideRegisterCtaFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRegisterCtaFactory(contextProvider);
  }

  public static String provideRegisterCta(Context context) {
    // A null String from the module throws a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRegisterCta(context));
  }
}
