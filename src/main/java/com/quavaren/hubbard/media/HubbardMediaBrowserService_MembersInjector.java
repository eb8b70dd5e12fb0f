/*
 * Sets the dependency fields of an existing HubbardMediaBrowserService instead of constructing
 * one. create() stores five providers. injectMembers() reads each provider in turn and writes its
 * value into the matching field through one static helper per field. The helpers are public and
 * static, so each field can also be set on its own with a value obtained some other way.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HubbardMediaBrowserService_MembersInjector implements MembersInjector<HubbardMediaBrowserService> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastItem> downloadsPodcastProvider;

  private HubbardMediaBrowserService_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public void injectMembers(HubbardMediaBrowserService instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPodcastRepository(instance, podcastRepositoryProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  public static MembersInjector<HubbardMediaBrowserService> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new HubbardMediaBrowserService_MembersInjector(appConfigRepositoryProvider, podcastRepositoryProvider, playerManagerProvider, analyticsManagerProvider, downloadsPodcastProvider);
  }

  public static void injectAppConfigRepository(HubbardMediaBrowserService instance,
      AppConfigRepository appConfigRepository) {
    // Writes the field directly, so the service's field must not be private. This class sits in
    // the same package, which is enough to reach a package-private field.
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectPodcastRepository(HubbardMediaBrowserService instance,
      PodcastRepository podcastRepository) {
    instance.podcastRepository = podcastRepository;
  }

  public static void injectPlayerManager(HubbardMediaBrowserService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectAnalyticsManager(HubbardMediaBrowserService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The downloadsPodcast qualifier marks that this field takes the PodcastItem bound under that
  // name, so an unqualified PodcastItem binding is not what feeds it.
  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(HubbardMediaBrowserService instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
