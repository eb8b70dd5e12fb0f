/*
 * Builds RewardViewModel instances from seven providers: three repositories, an analytics manager,
 * a service and two strings. create only stores the providers and calls none of them. Each get()
 * asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which calls the RewardViewModel constructor.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HllService> hllServiceProvider;

  /**
   * Two Provider<String> fields share one type, so the constructor argument order, not the type,
   * decides which string becomes the title and which the subtitle.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private RewardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HllService> hllServiceProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public RewardViewModel get() {
    // Every call resolves all seven providers again in field order, and this class caches nothing;
    // whether the values are shared depends on the providers themselves.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), analyticsManagerProvider.get(), hllServiceProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static RewardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HllService> hllServiceProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new RewardViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, analyticsManagerProvider, hllServiceProvider, titleProvider, subtitleProvider);
  }

  /**
   * This bypasses providers entirely, letting callers build a RewardViewModel from values they
   * already hold. The argument order must match the constructor, with title before subtitle.
   */
  public static RewardViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, RewardRepository rewardRepository,
      AnalyticsManager analyticsManager, HllService hllService, String title, String subtitle) {
    return new RewardViewModel(appConfigRepository, userRepository, rewardRepository, analyticsManager, hllService, title, subtitle);
  }
}
