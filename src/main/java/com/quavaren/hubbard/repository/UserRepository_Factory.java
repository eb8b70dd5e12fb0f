/*
 * Builds UserRepository instances for Dagger from eleven providers, one for each constructor
 * argument. The static create method wraps the providers in a factory. Each get call resolves
 * every provider at that moment and passes the results, in a fixed order, to newInstance, which
 * calls the UserRepository constructor directly. The factory itself holds no repository, so each
 * get call constructs a new one from whatever the providers return.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.services.AuthenticationInterceptor;
import com.quavaren.hubbard.services.CookieAuthInterceptor;
import com.quavaren.hubbard.services.HllService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  // Providers are stored instead of their values, so dependencies are looked up only when get
  // runs, not when the factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  // The factory passes along whatever flow this provider returns on each get call; it never
  // creates the MutableStateFlow itself.
  private final Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider;

  // Private so that instances come only through create; the constructor only stores the providers
  // and resolves none of them.
  private UserRepository_Factory(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.listeningStatsUpdateProvider = listeningStatsUpdateProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.cookieAuthInterceptorProvider = cookieAuthInterceptorProvider;
  }

  @Override
  public UserRepository get() {
    // Each provider's get is called once per call, left to right in the constructor's parameter
    // order; if any provider throws, no repository is built and the exception propagates to the
    // caller.
    return newInstance(contextProvider.get(), hllServiceProvider.get(), connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), mediaRepositoryProvider.get(), podcastRepositoryProvider.get(), moshiProvider.get(), listeningStatsUpdateProvider.get(), applicationScopeProvider.get(), authenticationInterceptorProvider.get(), cookieAuthInterceptorProvider.get());
  }

  // The argument order must match the private constructor and newInstance, because all eleven
  // parameters are passed by position and several share no type that would catch a swap.
  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CookieAuthInterceptor> cookieAuthInterceptorProvider) {
    return new UserRepository_Factory(contextProvider, hllServiceProvider, connectivityManagerProvider, appConfigRepositoryProvider, mediaRepositoryProvider, podcastRepositoryProvider, moshiProvider, listeningStatsUpdateProvider, applicationScopeProvider, authenticationInterceptorProvider, cookieAuthInterceptorProvider);
  }

  // Can also be called directly with ready values, bypassing providers; arguments go straight to
  // the UserRepository constructor with no checks, so any null reaches that constructor as given.
  public static UserRepository newInstance(Context context, HllService hllService,
      ConnectivityManager connectivityManager, AppConfigRepository appConfigRepository,
      MediaRepository mediaRepository, PodcastRepository podcastRepository, Moshi moshi,
      MutableStateFlow<ListeningStats> listeningStatsUpdate, CoroutineScope applicationScope,
      AuthenticationInterceptor authenticationInterceptor,
      CookieAuthInterceptor cookieAuthInterceptor) {
    return new UserRepository(context, hllService, connectivityManager, appConfigRepository, mediaRepository, podcastRepository, moshi, listeningStatsUpdate, applicationScope, authenticationInterceptor, cookieAuthInterceptor);
  }
}
