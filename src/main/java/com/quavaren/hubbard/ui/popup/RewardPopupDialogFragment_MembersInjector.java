/*
 * Assigns the appConfigRepository and userRepository fields of a RewardPopupDialogFragment during
 * Dagger's members-injection step. create keeps both Providers. On each injectMembers call, a
 * value is taken from each Provider and passed to the matching static inject method, which writes
 * the field directly. Both fields must therefore remain reachable from this package and keep the
 * names recorded in InjectedFieldSignature.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RewardPopupDialogFragment_MembersInjector implements MembersInjector<RewardPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private RewardPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(RewardPopupDialogFragment instance) {
    // The app config is injected before the user repository, and nothing here depends on that
    // order.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // Each get() may return a fresh or a shared repository, depending on how the Provider is
    // scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<RewardPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RewardPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, userRepositoryProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment.appConfigRepository")
  public static void injectAppConfigRepository(RewardPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment.userRepository")
  public static void injectUserRepository(RewardPopupDialogFragment instance,
      UserRepository userRepository) {
    // A static assignment with no null check, so it can also be called on its own to set the
    // field.
    instance.userRepository = userRepository;
  }
}
