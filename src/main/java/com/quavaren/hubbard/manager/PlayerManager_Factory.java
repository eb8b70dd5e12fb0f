/*
 * Builds PlayerManager from seven providers: a Context, the app config, podcast, now-playing and
 * listening-state repositories, an AnalyticsManager and an application-wide coroutine scope.
 * create() captures the providers in that order, get() reads each one once, and newInstance()
 * passes them to the constructor in the same order. AnalyticsManager is itself built from
 * providers, so getting a PlayerManager can first trigger construction of an AnalyticsManager,
 * depending on what the supplied provider does.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PlayerManager_Factory implements Factory<PlayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  // Supplies a manager that itself needs a Context, a config repository and a scope, so this
  // dependency can bring its own construction work into each get().
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // All seven parameter types differ, so a swapped argument here, in create() or in newInstance()
  // fails to compile rather than wiring the wrong dependency.
  private PlayerManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PlayerManager get() {
    // Providers are read left to right. An exception from any one stops the call before later
    // providers run and before the constructor is reached.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), listeningStateRepositoryProvider.get(), analyticsManagerProvider.get(), applicationScopeProvider.get());
  }

  public static PlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PlayerManager_Factory(contextProvider, appConfigRepositoryProvider, podcastRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, analyticsManagerProvider, applicationScopeProvider);
  }

  public static PlayerManager newInstance(Context context, AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, NowPlayingRepository nowPlayingRepository,
      ListeningStateRepository listeningStateRepository, AnalyticsManager analyticsManager,
      CoroutineScope applicationScope) {
    return new PlayerManager(context, appConfigRepository, podcastRepository, nowPlayingRepository, listeningStateRepository, analyticsManager, applicationScope);
  }
}
