/*
 * Builds SettingsViewModel instances for Dagger. get fetches one AppConfigRepository and one
 * UserRepository from the stored providers and passes them to newInstance, which calls the
 * constructor. create only stores the providers, so nothing is resolved until get runs.
 */
package com.quavaren.hubbard.ui.settings;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private SettingsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks both providers again, so whether repositories are shared depends on how those
    // providers are scoped. The argument order must match the constructor.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static SettingsViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new SettingsViewModel(appConfigRepository, userRepository);
  }
}
