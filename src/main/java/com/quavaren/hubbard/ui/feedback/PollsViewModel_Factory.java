/*
 * Builds PollsViewModel instances for Dagger from two providers. create stores the providers, and
 * each get call fetches the config repository and then the user repository and passes them
 * positionally to newInstance. newInstance can also be called directly with ready repositories.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PollsViewModel_Factory implements Factory<PollsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are not asked for
   * values until get runs.
   */
  private PollsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PollsViewModel get() {
    // Each call builds a new PollsViewModel; whether the repositories are shared between calls
    // depends on the providers.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PollsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PollsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static PollsViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new PollsViewModel(appConfigRepository, userRepository);
  }
}
