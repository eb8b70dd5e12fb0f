/*
 * Builds a MainViewModel from twelve dependencies: eight repositories and managers, a coroutine
 * scope, and three strings for the default update messages and store link. create stores one
 * provider per dependency. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the MainViewModel constructor. newInstance is static, so a caller
 * holding ready values can build the view model without any providers. Nothing is cached here, so
 * every get call constructs a new MainViewModel.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each provider field is fixed at construction and read only in get.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * This provider and the next two share the type String, so only their position tells them apart;
   * swapping two of them at a call site would still compile but feed the wrong text into the view
   * model.
   */
  private final Provider<String> defaultRequiredUpdateMessageProvider;

  private final Provider<String> defaultOptionalUpdateMessageProvider;

  private final Provider<String> defaultStoreLinkProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is obtained until
   * get runs.
   */
  private MainViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<String> defaultRequiredUpdateMessageProvider,
      Provider<String> defaultOptionalUpdateMessageProvider,
      Provider<String> defaultStoreLinkProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.defaultRequiredUpdateMessageProvider = defaultRequiredUpdateMessageProvider;
    this.defaultOptionalUpdateMessageProvider = defaultOptionalUpdateMessageProvider;
    this.defaultStoreLinkProvider = defaultStoreLinkProvider;
  }

  /**
   * Providers are read left to right in argument order, so for example the app config repository
   * is obtained before the store link; if one get throws, no view model is built and the later
   * providers are not asked.
   */
  @Override
  public MainViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), listeningStateRepositoryProvider.get(), notificationRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), applicationScopeProvider.get(), defaultRequiredUpdateMessageProvider.get(), defaultOptionalUpdateMessageProvider.get(), defaultStoreLinkProvider.get());
  }

  /**
   * This is the static entry point because the constructor is private; the argument order must
   * match the constructor's, and the three String providers in particular go required update
   * message, optional update message, then store link.
   */
  public static MainViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<String> defaultRequiredUpdateMessageProvider,
      Provider<String> defaultOptionalUpdateMessageProvider,
      Provider<String> defaultStoreLinkProvider) {
    return new MainViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, listeningStateRepositoryProvider, notificationRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, applicationScopeProvider, defaultRequiredUpdateMessageProvider, defaultOptionalUpdateMessageProvider, defaultStoreLinkProvider);
  }

  /**
   * Passes its arguments straight through, in the same order, to the MainViewModel constructor and
   * adds no null or value checks of its own.
   */
  public static MainViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, ListeningStateRepository listeningStateRepository,
      NotificationRepository notificationRepository, UserRepository userRepository,
      PlayerManager playerManager, AnalyticsManager analyticsManager,
      ConnectivityManager connectivityManager, CoroutineScope applicationScope,
      String defaultRequiredUpdateMessage, String defaultOptionalUpdateMessage,
      String defaultStoreLink) {
    return new MainViewModel(appConfigRepository, rewardRepository, listeningStateRepository, notificationRepository, userRepository, playerManager, analyticsManager, connectivityManager, applicationScope, defaultRequiredUpdateMessage, defaultOptionalUpdateMessage, defaultStoreLink);
  }
}
