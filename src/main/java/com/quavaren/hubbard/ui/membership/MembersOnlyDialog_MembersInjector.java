/*
 * Fills a MembersOnlyDialog's appConfigRepository and userRepository fields. create stores two
 * providers, and injectMembers takes one value from each and assigns it through the static inject
 * methods, which other code can also call directly with ready values.
 */
package com.quavaren.hubbard.ui.membership;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MembersOnlyDialog_MembersInjector implements MembersInjector<MembersOnlyDialog> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private MembersOnlyDialog_MembersInjector(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(MembersOnlyDialog instance) {
    // Each provider's get is called on every injection, in this order, so the app config
    // repository is set before the user repository.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<MembersOnlyDialog> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MembersOnlyDialog_MembersInjector(appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Writes straight to the dialog's field, so that field must stay non-private and reachable from
   * this package.
   */
  public static void injectAppConfigRepository(MembersOnlyDialog instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectUserRepository(MembersOnlyDialog instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
