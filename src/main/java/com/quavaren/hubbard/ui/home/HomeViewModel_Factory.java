/*
 * Builds HomeViewModel instances for Dagger by holding one Provider per constructor dependency.
 * Each get() call asks every provider for a value and hands the eleven values to newInstance,
 * which calls the HomeViewModel constructor. The constructor is private, so factory objects come
 * only from create. newInstance can also be called directly with ready-made dependencies, which
 * skips the providers entirely.
 */
package com.quavaren.hubbard.ui.home;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.repository.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The suppressed warnings cover unchecked and raw generic use and Java access to Kotlin-internal
 * declarations, which this class otherwise reports through its Provider and MutableStateFlow
 * types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are stored here, not resolved, and nothing is fetched until get() runs. Each
  // HomeViewModel therefore receives whatever its providers yield at that moment.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // The view model receives the MutableStateFlow object itself rather than a Runnable read from
  // it, so the value it observes can change after construction.
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  // Only stores the providers and calls none of them, so building the factory cannot fail because
  // of a dependency.
  private HomeViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls get() on each provider once per HomeViewModel, in constructor-parameter order. If any
    // provider throws, the exception propagates and no view model is built.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), podcastRepositoryProvider.get(), videoRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), samsungDismissRunnableProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    // Static entry point that wraps the given providers unchanged in a new factory.
    return new HomeViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, nowPlayingRepositoryProvider, podcastRepositoryProvider, videoRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, samsungDismissRunnableProvider);
  }

  public static HomeViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, MediaRepository mediaRepository,
      UserRepository userRepository, NowPlayingRepository nowPlayingRepository,
      PodcastRepository podcastRepository, VideoRepository videoRepository,
      PlayerManager playerManager, AnalyticsManager analyticsManager,
      ConnectivityManager connectivityManager,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    // Passes each argument unchanged and in the same order to HomeViewModel's constructor, with no
    // checks of its own.
    return new HomeViewModel(appConfigRepository, rewardRepository, mediaRepository, userRepository, nowPlayingRepository, podcastRepository, videoRepository, playerManager, analyticsManager, connectivityManager, samsungDismissRunnable);
  }
}
