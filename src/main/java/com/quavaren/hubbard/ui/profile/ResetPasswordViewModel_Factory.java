/*
 * Builds ResetPasswordViewModel instances for Dagger from two Providers, one for app config and
 * one for the user repository. On every call, get pulls one value from each provider in
 * constructor order and passes them to newInstance, so each get yields a new view model.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private ResetPasswordViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // The only way to obtain a factory, since the constructor is private.
  public static ResetPasswordViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  // Direct construction path when both repositories are already available; get uses it after
  // resolving the providers.
  public static ResetPasswordViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new ResetPasswordViewModel(appConfigRepository, userRepository);
  }
}
