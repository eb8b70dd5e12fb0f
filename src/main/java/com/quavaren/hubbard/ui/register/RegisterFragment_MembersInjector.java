/*
 * Sets a RegisterFragment's analyticsManager and userRepository fields from two providers.
 * injectMembers takes one value from each provider per call, analytics first, and writes each
 * straight into the fragment's field. The static inject methods let either field be set on its
 * own.
 */
package com.quavaren.hubbard.ui.register;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private RegisterFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // get() runs on every injection, so the providers' own scoping decides whether fragments share
    // these instances.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  // Plain field assignment with no null check; the fragment field must be reachable from this
  // package.
  public static void injectAnalyticsManager(RegisterFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserRepository(RegisterFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
