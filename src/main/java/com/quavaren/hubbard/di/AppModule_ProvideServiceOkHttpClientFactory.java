/*
 * Assembles the service OkHttpClient from five injected inputs: a base OkHttpClient, the
 * OfflineCacheInterceptor, a user agent String, the CustomHeaderInterceptor and the
 * AuthenticationInterceptor. get() resolves each provider and passes the values, unchanged and in
 * constructor order, to AppModule's provider method, whose result is checked for null. The factory
 * keeps only providers, so nothing is resolved until get() runs and nothing is cached afterwards.
 * AppModule decides how the interceptors are ordered and attached to the client; this class does
 * not.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the service OkHttpClient from AppModule.
 */
public final class AppModule_ProvideServiceOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider;

  private final Provider<com.quavaren.hubbard.services.OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  /**
   * This is a plain String provider. create() relies on argument position, so swapping it with
   * another String provider would still compile but would pass the wrong text.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<com.quavaren.hubbard.services.CustomHeaderInterceptor> customHeaderInterceptorProvider;

  private final Provider<com.quavaren.hubbard.services.AuthenticationInterceptor> authenticationInterceptorProvider;

  private AppModule_ProvideServiceOkHttpClientFactory(Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider, Provider<com.quavaren.hubbard.services.OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<String> userAgentProvider, Provider<com.quavaren.hubbard.services.CustomHeaderInterceptor> customHeaderInterceptorProvider, Provider<com.quavaren.hubbard.services.AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    this.userAgentProvider = userAgentProvider;
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Providers are resolved left to right. If one throws, the later ones are not resolved and
    // AppModule is not called.
    return provideServiceOkHttpClient(baseOkHttpClientProvider.get(), offlineCacheInterceptorProvider.get(), userAgentProvider.get(), customHeaderInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static AppModule_ProvideServiceOkHttpClientFactory create(Provider<okhttp3.OkHttpClient> baseOkHttpClientProvider, Provider<com.quavaren.hubbard.services.OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<String> userAgentProvider, Provider<com.quavaren.hubbard.services.CustomHeaderInterceptor> customHeaderInterceptorProvider, Provider<com.quavaren.hubbard.services.AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new AppModule_ProvideServiceOkHttpClientFactory(baseOkHttpClientProvider, offlineCacheInterceptorProvider, userAgentProvider, customHeaderInterceptorProvider, authenticationInterceptorProvider);
  }

  /**
   * This is the static form for code that already holds all five values.
   */
  public static okhttp3.OkHttpClient provideServiceOkHttpClient(okhttp3.OkHttpClient baseOkHttpClient, com.quavaren.hubbard.services.OfflineCacheInterceptor offlineCacheInterceptor, String userAgent, com.quavaren.hubbard.services.CustomHeaderInterceptor customHeaderInterceptor, com.quavaren.hubbard.services.AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServiceOkHttpClient(baseOkHttpClient, offlineCacheInterceptor, userAgent, customHeaderInterceptor, authenticationInterceptor));
  }
}
