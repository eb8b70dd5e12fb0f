/*
 * Creates RewardsViewModel instances for Dagger from six providers held in the factory. create
 * stores the providers, and each get call asks every one of them for a value and passes the
 * results to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready values, skipping the providers.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private RewardsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Each call builds a new view model and calls get on all six providers in constructor order;
    // whether they return fresh or shared objects depends on the providers.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new RewardsViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, titleProvider, subtitleProvider);
  }

  public static RewardsViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, UserRepository userRepository,
      AnalyticsManager analyticsManager, String title, String subtitle) {
    // title and subtitle are both String and differ only by position, so swapping them here or in
    // create would still compile but put each text in the other's place.
    return new RewardsViewModel(appConfigRepository, rewardRepository, userRepository, analyticsManager, title, subtitle);
  }
}
