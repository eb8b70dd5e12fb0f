/*
 * Turns a Context into a PodcastDatabase via AppModule. This class only resolves the Context,
 * forwards it and checks the result.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the podcast database from AppModule.
 */
public final class AppModule_ProvidePodcastDatabaseFactory implements Factory<com.quavaren.hubbard.repository.PodcastDatabase> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePodcastDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.quavaren.hubbard.repository.PodcastDatabase get() {
    // No caching happens here; every get() resolves the Context and calls AppModule again.
    return providePodcastDatabase(contextProvider.get());
  }

  public static AppModule_ProvidePodcastDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePodcastDatabaseFactory(contextProvider);
  }

  /**
   * It is static so a caller that has already resolved a Context can obtain the database directly.
   * Null results throw a NullPointerException.
   */
  public static com.quavaren.hubbard.repository.PodcastDatabase providePodcastDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePodcastDatabase(context));
  }
}
