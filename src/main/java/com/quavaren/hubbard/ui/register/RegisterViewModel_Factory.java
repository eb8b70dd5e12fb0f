/*
 * Creates RegisterViewModel instances from four providers: an AppConfigRepository, a
 * UserRepository, and two strings for a default register title and call-to-action. create only
 * stores the providers. Each get() pulls a value from every provider and passes them in
 * constructor order to newInstance, which calls the RegisterViewModel constructor directly.
 */
package com.quavaren.hubbard.ui.register;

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
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // These two Provider<String> fields share a type, so only their position in create and
  // newInstance decides which string is the title and which the call-to-action; swapped arguments
  // would compile and silently swap them.
  private final Provider<String> defaultRegisterTitleProvider;

  private final Provider<String> defaultRegisterCtaProvider;

  private RegisterViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterTitleProvider,
      Provider<String> defaultRegisterCtaProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultRegisterTitleProvider = defaultRegisterTitleProvider;
    this.defaultRegisterCtaProvider = defaultRegisterCtaProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The providers are read on each call and nothing is cached here.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), defaultRegisterTitleProvider.get(), defaultRegisterCtaProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterTitleProvider,
      Provider<String> defaultRegisterCtaProvider) {
    return new RegisterViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, defaultRegisterTitleProvider, defaultRegisterCtaProvider);
  }

  public static RegisterViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String defaultRegisterTitle, String defaultRegisterCta) {
    return new RegisterViewModel(appConfigRepository, userRepository, defaultRegisterTitle, defaultRegisterCta);
  }
}
