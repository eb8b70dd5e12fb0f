/*
 * Assembles HllService from three inputs: an OkHttpClient, a Moshi-backed Retrofit converter
 * factory and HllService's own HllErrorParser. get() resolves all three providers and forwards the
 * values unchanged to AppModule's provider method, whose result must be non-null. No instance is
 * kept, so each get() asks the providers again and calls the module method again.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the listener API service from AppModule.
 */
public final class AppModule_ProvideHllServiceFactory implements Factory<com.quavaren.hubbard.services.HllService> {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<com.quavaren.hubbard.services.HllService.HllErrorParser> hllErrorParserProvider;

  private AppModule_ProvideHllServiceFactory(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider, Provider<com.quavaren.hubbard.services.HllService.HllErrorParser> hllErrorParserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.hllErrorParserProvider = hllErrorParserProvider;
  }

  @Override
  public com.quavaren.hubbard.services.HllService get() {
    // Providers are resolved in argument order: client first, then converter, then parser. A
    // provider that throws stops the call before the module method runs.
    return provideHllService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), hllErrorParserProvider.get());
  }

  public static AppModule_ProvideHllServiceFactory create(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider, Provider<com.quavaren.hubbard.services.HllService.HllErrorParser> hllErrorParserProvider) {
    return new AppModule_ProvideHllServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider, hllErrorParserProvider);
  }

  /**
   * It is public and static so code that already holds the three dependencies can obtain the
   * service without creating a factory.
   */
  public static com.quavaren.hubbard.services.HllService provideHllService(okhttp3.OkHttpClient okHttpClient, retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory, com.quavaren.hubbard.services.HllService.HllErrorParser hllErrorParser) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHllService(okHttpClient, moshiConverterFactory, hllErrorParser));
  }
}
