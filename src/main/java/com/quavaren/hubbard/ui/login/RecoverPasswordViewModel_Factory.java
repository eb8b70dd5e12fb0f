/*
 * Creates RecoverPasswordViewModel objects from two providers, one for the app config repository
 * and one for the user repository. get pulls one value from each and passes both to newInstance,
 * which calls the constructor. The constructor is private, so create is how callers obtain a
 * factory.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private RecoverPasswordViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // Java evaluates arguments left to right, so the config provider is queried before the user
    // provider, and both are queried again on every call.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecoverPasswordViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static RecoverPasswordViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new RecoverPasswordViewModel(appConfigRepository, userRepository);
  }
}
