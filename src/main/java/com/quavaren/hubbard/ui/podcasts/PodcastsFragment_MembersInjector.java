/*
 * Fills the two injected fields of PodcastsFragment. injectMembers asks each provider for a value
 * at call time and writes analyticsManager, then downloadsPodcast, straight into the fragment. The
 * static inject methods assign the fields directly, so those fields must stay visible within this
 * package.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class PodcastsFragment_MembersInjector implements MembersInjector<PodcastsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the PodcastItem bound under the name downloadsPodcast, as the qualifier on
   * injectDownloadsPodcast shows.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  private PodcastsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public void injectMembers(PodcastsFragment instance) {
    // Calling this again re-reads both providers and overwrites the fields.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  public static MembersInjector<PodcastsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new PodcastsFragment_MembersInjector(analyticsManagerProvider, downloadsPodcastProvider);
  }

  public static void injectAnalyticsManager(PodcastsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(PodcastsFragment instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
