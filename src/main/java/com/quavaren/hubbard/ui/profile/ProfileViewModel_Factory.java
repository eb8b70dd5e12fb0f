/*
 * Creates ProfileViewModel instances for Dagger from four Providers. create stores the providers.
 * get asks each provider for a value in constructor order (app config, user repository, service,
 * analytics) and passes them to newInstance, which calls the constructor. Each get call builds a
 * new ProfileViewModel; whether the dependencies are shared between calls is up to the providers.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private, so instances come only from create.
  private ProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider get calls run each time this get runs, not when the factory is created, so
    // dependencies are resolved per view model.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, hllServiceProvider, analyticsManagerProvider);
  }

  // Usable without providers when all four dependencies are already at hand; it does nothing
  // beyond the constructor call.
  public static ProfileViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, HllService hllService, AnalyticsManager analyticsManager) {
    return new ProfileViewModel(appConfigRepository, userRepository, hllService, analyticsManager);
  }
}
