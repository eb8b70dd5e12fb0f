/*
 * Feeds a Moshi instance into AppModule to obtain the Retrofit MoshiConverterFactory, which
 * converts JSON bodies to objects and back.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the Moshi converter factory from AppModule.
 */
public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<retrofit2.converter.moshi.MoshiConverterFactory> {
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private AppModule_ProvideMoshiConverterFactoryFactory(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public retrofit2.converter.moshi.MoshiConverterFactory get() {
    // The Moshi provider is resolved on every get(), so the converter is built from whatever Moshi
    // that provider returns at that moment.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  /**
   * Callers that already hold a Moshi can use this static method directly. A null result throws.
   */
  public static retrofit2.converter.moshi.MoshiConverterFactory provideMoshiConverterFactory(com.squareup.moshi.Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
