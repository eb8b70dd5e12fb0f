/*
 * Creates LoginViewModel objects for Dagger. The factory holds three providers, and each get call
 * pulls one value from each provider and passes them to the constructor through newInstance. The
 * constructor is private, so create is how a factory is obtained. newInstance lets a caller that
 * already holds the three values skip the providers.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The view model takes a plain String here, so whatever this provider yields, including null,
  // reaches the constructor unchanged.
  private final Provider<String> defaultRegisterCtaProvider;

  private LoginViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterCtaProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultRegisterCtaProvider = defaultRegisterCtaProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a repository
    // depends on the providers' own scoping, not on this factory.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), defaultRegisterCtaProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterCtaProvider) {
    return new LoginViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, defaultRegisterCtaProvider);
  }

  public static LoginViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String defaultRegisterCta) {
    return new LoginViewModel(appConfigRepository, userRepository, defaultRegisterCta);
  }
}
