/*
 * Sets the analyticsManager field of a RewardFragment. injectMembers calls get() on the stored
 * provider each time and hands the value to the static injectAnalyticsManager, which callers can
 * also use directly.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RewardFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<RewardFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(RewardFragment instance,
      AnalyticsManager analyticsManager) {
    // The field is assigned directly, so analyticsManager in RewardFragment must be visible within
    // this package rather than private.
    instance.analyticsManager = analyticsManager;
  }
}
