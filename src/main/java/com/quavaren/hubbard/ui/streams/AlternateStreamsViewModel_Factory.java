/*
 * Builds AlternateStreamsViewModel instances from two stored providers. get asks each provider for
 * a value and hands both to newInstance, which calls the constructor.
 */
package com.quavaren.hubbard.ui.streams;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlternateStreamsViewModel_Factory implements Factory<AlternateStreamsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AlternateStreamsViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AlternateStreamsViewModel get() {
    // The repository is fetched before the analytics manager, and a fresh view model is built on
    // each call.
    return newInstance(appConfigRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static AlternateStreamsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlternateStreamsViewModel_Factory(appConfigRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, bypassing the providers;
   * the argument order matches the constructor.
   */
  public static AlternateStreamsViewModel newInstance(AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager) {
    return new AlternateStreamsViewModel(appConfigRepository, analyticsManager);
  }
}
