/*
 * Builds NotificationsViewModel instances from five providers: app configuration, notifications,
 * analytics, player and an application-wide CoroutineScope. create stores the providers. Each
 * get() then pulls one value from every provider and hands them to newInstance, which calls the
 * view model's constructor. Holding providers instead of values defers creating the dependencies
 * until a view model is actually requested.
 */
package com.quavaren.hubbard.ui.notifications;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * The scope provider supplies a CoroutineScope given to the view model, named as
   * application-wide rather than tied to the view model.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private NotificationsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Each call builds a new view model; nothing is cached here.
   */
  @Override
  public NotificationsViewModel get() {
    // The arguments must follow the constructor's parameter order exactly. Any reordering of the
    // view model's constructor has to be mirrored here and in newInstance.
    return newInstance(appConfigRepositoryProvider.get(), notificationsRepositoryProvider.get(), analyticsManagerProvider.get(), playerManagerProvider.get(), applicationScopeProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private.
   */
  public static NotificationsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NotificationsViewModel_Factory(appConfigRepositoryProvider, notificationsRepositoryProvider, analyticsManagerProvider, playerManagerProvider, applicationScopeProvider);
  }

  /**
   * This lets a caller that already holds the five dependencies build the view model directly,
   * without going through providers.
   */
  public static NotificationsViewModel newInstance(AppConfigRepository appConfigRepository,
      NotificationRepository notificationsRepository, AnalyticsManager analyticsManager,
      PlayerManager playerManager, CoroutineScope applicationScope) {
    return new NotificationsViewModel(appConfigRepository, notificationsRepository, analyticsManager, playerManager, applicationScope);
  }
}
