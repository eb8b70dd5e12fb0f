/*
 * Fills the analyticsManager field of an AlarmFragment through Dagger's MembersInjector contract.
 * create wraps a provider, and each injectMembers call asks that provider for an AnalyticsManager.
 * It then hands the result to the static injectAnalyticsManager, which assigns the field.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AlarmFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<AlarmFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlarmFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(AlarmFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so AlarmFragment's analyticsManager must be accessible from this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
