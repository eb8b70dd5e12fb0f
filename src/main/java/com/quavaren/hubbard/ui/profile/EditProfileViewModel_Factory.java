/*
 * Builds EditProfileViewModel for Dagger from three providers: an AppConfigRepository, a
 * UserRepository and a String passed as deleteAccountMatch. get resolves each provider in
 * constructor order and hands the values to newInstance, which calls the constructor directly.
 * create only stores the providers, so nothing is resolved until get runs.
 */
package com.quavaren.hubbard.ui.profile;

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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<String> deleteAccountMatchProvider;

  private EditProfileViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> deleteAccountMatchProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deleteAccountMatchProvider = deleteAccountMatchProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call asks all three providers again and constructs a fresh view model, so two calls to
    // this method never return the same instance.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), deleteAccountMatchProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> deleteAccountMatchProvider) {
    return new EditProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, deleteAccountMatchProvider);
  }

  public static EditProfileViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String deleteAccountMatch) {
    // Argument order must match the view model constructor: the two repositories first, then the
    // string.
    return new EditProfileViewModel(appConfigRepository, userRepository, deleteAccountMatch);
  }
}
