package com.quavaren.hubbard.ui.timeline;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<String> playerCardTitleProvider;

  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  private TimelineViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerCardTitleProvider = playerCardTitleProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  @Override
  public TimelineViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), userRepositoryProvider.get(), mediaRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), playerCardTitleProvider.get(), samsungDismissRunnableProvider.get());
  }

  public static TimelineViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new TimelineViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, nowPlayingRepositoryProvider, userRepositoryProvider, mediaRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, playerCardTitleProvider, samsungDismissRunnableProvider);
  }

  public static TimelineViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, NowPlayingRepository nowPlayingRepository,
      UserRepository userRepository, MediaRepository mediaRepository,
      PlayerManager playerManager, AnalyticsManager analyticsManager,
      ConnectivityManager connectivityManager, String playerCardTitle,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    return new TimelineViewModel(appConfigRepository, rewardRepository, nowPlayingRepository, userRepository, mediaRepository, playerManager, analyticsManager, connectivityManager, playerCardTitle, samsungDismissRunnable);
  }
}
