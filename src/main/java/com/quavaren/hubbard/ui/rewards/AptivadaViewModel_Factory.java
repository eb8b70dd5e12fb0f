/*
 * Builds AptivadaViewModel instances for Dagger from five providers: three repositories and two
 * strings. create only stores the providers. Each get call asks every provider for a value, in
 * constructor order, and passes the values to newInstance, which calls the view model's
 * constructor. Nothing is cached here, so each get call returns a new view model.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AptivadaViewModel_Factory implements Factory<AptivadaViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  // The two String providers are told apart only by position: title always comes before subtitle.
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private AptivadaViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public AptivadaViewModel get() {
    // The providers are called in the constructor's parameter order: app config, user, reward,
    // title, subtitle.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static AptivadaViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new AptivadaViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, titleProvider, subtitleProvider);
  }

  // Static, so code that already holds the five values can build the view model without providers.
  public static AptivadaViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, RewardRepository rewardRepository, String title,
      String subtitle) {
    return new AptivadaViewModel(appConfigRepository, userRepository, rewardRepository, title, subtitle);
  }
}
