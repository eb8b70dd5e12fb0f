/*
 * Builds EpisodesViewModel instances from four dependency providers. create stores the providers,
 * and get pulls one value from each of them. It hands those values to newInstance, which calls the
 * view model constructor in the fixed order app config, podcast, user repository, then the
 * downloads PodcastItem.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies a PodcastItem rather than a repository; it fills the constructor's last parameter,
  // downloadsPodcast.
  private final Provider<PodcastItem> downloadsPodcastProvider;

  private EpisodesViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public EpisodesViewModel get() {
                // Each call queries all four providers again, so a new view model gets whatever
                // instances the providers return at that moment; nothing is cached in this
                // factory.
                return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), userRepositoryProvider.get(), downloadsPodcastProvider.get());}

  public static EpisodesViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new EpisodesViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, userRepositoryProvider, downloadsPodcastProvider);
  }

  // Static so callers that already hold the four dependencies can build the view model without any
  // providers.
  public static EpisodesViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, UserRepository userRepository,
      PodcastItem downloadsPodcast) {
    return new EpisodesViewModel(appConfigRepository, podcastRepository, userRepository, downloadsPodcast);
  }
}
