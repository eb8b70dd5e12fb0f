/*
 * Provides a string taken from a Context through AppModule. The factory only holds the context
 * provider and calls the module on each get(), so the text is worked out again for every request.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDefaultRequiredUpdateMessageFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDefaultRequiredUpdateMessageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDefaultRequiredUpdateMessage(contextProvider.get());
  }

  public static AppModule_ProvideDefaultRequiredUpdateMessageFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultRequiredUpdateMessageFactory(contextProvider);
  }

  /**
   * The static form lets code with a Context in hand skip the provider, and it still checks that
   * the result is not null.
   */
  public static String provideDefaultRequiredUpdateMessage(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultRequiredUpdateMessage(context));
  }
}
