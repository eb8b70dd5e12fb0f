/*
 * Fills the analyticsManager field of a RewardsFragment for Dagger. The injector holds a provider
 * of AnalyticsManager, and injectMembers asks that provider for a value on every call and writes
 * it through injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RewardsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardsFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.rewards.RewardsFragment.analyticsManager")
  public static void injectAnalyticsManager(RewardsFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field write, so analyticsManager must be visible from this package; a later call
    // replaces any earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
