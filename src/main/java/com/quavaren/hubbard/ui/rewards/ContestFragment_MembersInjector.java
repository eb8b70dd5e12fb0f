/*
 * Fills the analytics manager field of a contest fragment. injectMembers asks the provider for an
 * instance on each call and hands it to the static injectAnalyticsManager, which writes the field.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ContestFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ContestFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<ContestFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContestFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(ContestFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigning the field from another class requires it to be non-private and in this same
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
