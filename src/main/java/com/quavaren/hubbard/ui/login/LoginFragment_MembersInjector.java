/*
 * Fills the two injected fields of an existing LoginFragment, analyticsManager and userRepository,
 * by assigning them directly instead of passing them to a constructor. injectMembers pulls one
 * value from each provider and assigns the analytics field first. The static inject methods
 * perform the same assignment with a value obtained elsewhere. Injector objects come only from
 * create.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private LoginFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call fetches from the providers again, so injecting the same fragment twice replaces
    // both fields.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  // The annotation names the exact field this method writes. That field must not be private, or
  // the direct assignment below would not compile.
  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.analyticsManager")
  public static void injectAnalyticsManager(LoginFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.userRepository")
  public static void injectUserRepository(LoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
