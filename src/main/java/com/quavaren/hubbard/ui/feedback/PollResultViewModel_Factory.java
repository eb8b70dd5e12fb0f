/*
 * Builds PollResultViewModel instances for Dagger. create stores three providers, and each get
 * call takes one value from every provider and passes them positionally to newInstance.
 * newInstance accepts ready dependencies for direct use without providers.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PollResultViewModel_Factory implements Factory<PollResultViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Private, so instances come only through create; no provider is asked for a value until get
   * runs.
   */
  private PollResultViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PollResultViewModel get() {
    // The values are fetched in the order config repository, user repository, API service, which
    // is the order newInstance and the constructor expect.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static PollResultViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new PollResultViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider);
  }

  /**
   * Positional pass-through, so reordering the constructor parameters needs the same change here.
   */
  public static PollResultViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, ApiService apiService) {
    return new PollResultViewModel(appConfigRepository, userRepository, apiService);
  }
}
