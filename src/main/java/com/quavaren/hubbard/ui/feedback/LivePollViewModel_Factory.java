/*
 * Builds LivePollViewModel instances for Dagger. create stores four providers, and each get call
 * takes one value from every provider and passes them, in constructor order, to newInstance.
 * newInstance can also be called directly with ready dependencies, which skips the providers
 * entirely.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivePollViewModel_Factory implements Factory<LivePollViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only through create; the providers are kept unresolved, so no
   * dependency is fetched until get runs.
   */
  private LivePollViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LivePollViewModel get() {
    // Providers are asked in argument order. Whether each call yields a new or a shared object
    // depends on how each provider is scoped, not on this factory.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static LivePollViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider, analyticsManagerProvider);
  }

  /**
   * The argument order must match the LivePollViewModel constructor, because values are handed
   * over positionally.
   */
  public static LivePollViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, ApiService apiService, AnalyticsManager analyticsManager) {
    return new LivePollViewModel(appConfigRepository, userRepository, apiService, analyticsManager);
  }
}
