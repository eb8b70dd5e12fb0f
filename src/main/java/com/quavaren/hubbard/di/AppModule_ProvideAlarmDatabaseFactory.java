/*
 * Turns a Context provider into AlarmDatabase instances by resolving the Context and passing it to
 * AppModule's provider method. Nothing is cached here, so every get() call reaches the module
 * method again.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the alarm database from AppModule.
 */
public final class AppModule_ProvideAlarmDatabaseFactory implements Factory<com.quavaren.hubbard.repository.AlarmDatabase> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAlarmDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.quavaren.hubbard.repository.AlarmDatabase get() {
    return provideAlarmDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAlarmDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmDatabaseFactory(contextProvider);
  }

  public static com.quavaren.hubbard.repository.AlarmDatabase provideAlarmDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmDatabase(context));
  }
}
