/*
 * Creates FeedbackViewModel instances for dependency injection. get pulls one value from each of
 * the three providers in constructor order and passes them to newInstance, which calls the
 * constructor. Each get call yields a new view model; whether the repositories and analytics
 * manager behind it are shared depends on the providers.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private FeedbackViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider order must match the constructor parameters: app config repository, analytics
    // manager, then user repository.
    return newInstance(appConfigRepositoryProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackViewModel_Factory(appConfigRepositoryProvider, analyticsManagerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static FeedbackViewModel newInstance(AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager, UserRepository userRepository) {
    return new FeedbackViewModel(appConfigRepository, analyticsManager, userRepository);
  }
}
