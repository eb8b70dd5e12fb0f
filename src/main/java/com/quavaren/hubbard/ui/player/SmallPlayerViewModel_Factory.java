/*
 * Creates SmallPlayerViewModel instances from providers of app configuration, podcast data and the
 * player manager. create only stores the providers. Each get() pulls a fresh value from all three
 * and passes them to newInstance, which calls the constructor.
 */
package com.quavaren.hubbard.ui.player;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmallPlayerViewModel_Factory implements Factory<SmallPlayerViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private SmallPlayerViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public SmallPlayerViewModel get() {
    // The argument order must match SmallPlayerViewModel's constructor, and a new view model is
    // returned on every call.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get());
  }

  public static SmallPlayerViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new SmallPlayerViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, playerManagerProvider);
  }

  public static SmallPlayerViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, PlayerManager playerManager) {
    return new SmallPlayerViewModel(appConfigRepository, podcastRepository, playerManager);
  }
}
