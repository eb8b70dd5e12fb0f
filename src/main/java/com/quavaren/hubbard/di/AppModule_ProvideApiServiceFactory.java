/*
 * Supplies the ApiService to the injection graph. The factory holds four providers, and each get()
 * pulls one value from each of them (the OkHttp client, the Moshi converter factory, the
 * basic-auth interceptor and the cookie-auth interceptor) and passes them to
 * AppModule.INSTANCE.provideApiService. No result is stored here, so every get() goes through the
 * module again. A null from the module is turned into a NullPointerException instead of being
 * returned.
 */
package com.quavaren.hubbard.di;

import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.BasicAuthInterceptor;
import com.quavaren.hubbard.services.CookieAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  private final Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider;

  /**
   * Private, so instances come only from create, which takes the same four providers in the same
   * order.
   */
  private AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider,
      Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
    this.cookieAuthInterceptorProvider = cookieAuthInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // Each provider's get() is called on every call, so whatever each provider returns is what is
    // used for that call.
    return provideApiService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), basicAuthInterceptorProvider.get(), cookieAuthInterceptorProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider,
      Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider, basicAuthInterceptorProvider, cookieAuthInterceptorProvider);
  }

  /**
   * Callable without providers when the four values are already at hand; it still rejects a null
   * result from the module with a NullPointerException.
   */
  public static ApiService provideApiService(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory, BasicAuthInterceptor basicAuthInterceptor,
      CookieAuthInterceptor cookieAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(okHttpClient, moshiConverterFactory, basicAuthInterceptor, cookieAuthInterceptor));
  }
}
