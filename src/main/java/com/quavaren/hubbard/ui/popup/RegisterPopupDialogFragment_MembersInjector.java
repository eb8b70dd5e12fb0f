/*
 * Fills the appConfigRepository field of a RegisterPopupDialogFragment during Dagger's
 * members-injection step. create stores the Provider. Each injectMembers call then takes a value
 * from it and hands that value to injectAppConfigRepository, which assigns the field directly. For
 * that to work, the field must stay reachable from this package and keep the name recorded in
 * InjectedFieldSignature.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RegisterPopupDialogFragment_MembersInjector implements MembersInjector<RegisterPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private RegisterPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(RegisterPopupDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one repository depends on the
    // Provider's scope.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  public static MembersInjector<RegisterPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegisterPopupDialogFragment_MembersInjector(appConfigRepositoryProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment.appConfigRepository")
  public static void injectAppConfigRepository(RegisterPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
