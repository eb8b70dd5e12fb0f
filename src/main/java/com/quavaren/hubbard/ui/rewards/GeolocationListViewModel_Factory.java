/*
 * Builds geolocation list view models. Each get() call resolves an app config repository and a
 * reward repository from their providers, in that order, and passes both to newInstance, which
 * calls the view model constructor.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeolocationListViewModel_Factory implements Factory<GeolocationListViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private GeolocationListViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GeolocationListViewModel get() {
    // The two repositories have distinct types, so the compiler would catch a swapped order here.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static GeolocationListViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GeolocationListViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider);
  }

  public static GeolocationListViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository) {
    return new GeolocationListViewModel(appConfigRepository, rewardRepository);
  }
}
