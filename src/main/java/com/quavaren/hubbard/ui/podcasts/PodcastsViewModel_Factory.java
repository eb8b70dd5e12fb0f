/*
 * Builds PodcastsViewModel instances for Dagger. create stores four providers, and each get()
 * reads one value from each of them and passes them to newInstance in constructor order. Nothing
 * is cached, so every get() returns a fresh view model.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Same PodcastItem type that PodcastsFragment_MembersInjector injects as downloadsPodcast; which
   * binding it yields depends on the provider given to create.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  private PodcastsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public PodcastsViewModel get() {
    // Dependencies are fetched in argument order on every call; an exception from any provider
    // stops construction.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), analyticsManagerProvider.get(), downloadsPodcastProvider.get());
  }

  public static PodcastsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new PodcastsViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, analyticsManagerProvider, downloadsPodcastProvider);
  }

  /**
   * Direct path when the four dependencies are already at hand; no checks run before the
   * constructor call.
   */
  public static PodcastsViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, AnalyticsManager analyticsManager,
      PodcastItem downloadsPodcast) {
    return new PodcastsViewModel(appConfigRepository, podcastRepository, analyticsManager, downloadsPodcast);
  }
}
