/*
 * Builds MenuViewModel instances from five dependency providers. create stores the providers, and
 * get asks each one for a value and hands the values to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.quavaren.hubbard.ui.menu;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Private, so create is the only way to build the factory; it keeps the providers exactly as
   * passed.
   */
  private MenuViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    // The providers are read in constructor-parameter order on every call, so each get builds a
    // new MenuViewModel from values fetched anew from each provider.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MenuViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider);
  }

  /**
   * All five values are passed positionally, so the parameter order must match the MenuViewModel
   * constructor exactly; no null checks are made here.
   */
  public static MenuViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ConnectivityManager connectivityManager) {
    return new MenuViewModel(appConfigRepository, userRepository, playerManager, analyticsManager, connectivityManager);
  }
}
