/*
 * Fills the analyticsManager field of a ResetPasswordFragment, acting as a Dagger MembersInjector:
 * create keeps the Provider, and injectMembers fetches a value from it on each call and assigns it
 * through injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private, so construction goes through create.
  private ResetPasswordFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Gets a value from the provider on each injection; whether it is the same object every time
    // depends on the provider.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(analyticsManagerProvider);
  }

  // Static, so the field can be assigned directly from a value already obtained; the annotation
  // records which field is written.
  @InjectedFieldSignature("com.quavaren.hubbard.ui.profile.ResetPasswordFragment.analyticsManager")
  public static void injectAnalyticsManager(ResetPasswordFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
