/*
 * Builds PodcastCardViewModel instances for Dagger. create wraps six providers into a factory, and
 * each get() takes one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the view model constructor. The factory keeps no instance of its own,
 * so every get() yields a new view model. Any sharing or scoping of the dependencies is left to
 * the providers.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastCardViewModel_Factory implements Factory<PodcastCardViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory; the six providers are kept as given,
   * with no null checks.
   */
  private PodcastCardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public PodcastCardViewModel get() {
    // Each provider's get() is called once per call, in argument order; if any of them throws, no
    // view model is built.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static PodcastCardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PodcastCardViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, playerManagerProvider, connectivityManagerProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies; it only calls the constructor
   * and checks nothing first.
   */
  public static PodcastCardViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, MediaRepository mediaRepository,
      UserRepository userRepository, PlayerManager playerManager,
      ConnectivityManager connectivityManager) {
    return new PodcastCardViewModel(appConfigRepository, podcastRepository, mediaRepository, userRepository, playerManager, connectivityManager);
  }
}
