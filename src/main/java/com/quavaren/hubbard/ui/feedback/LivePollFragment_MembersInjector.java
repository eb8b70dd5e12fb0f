/*
 * Sets a LivePollFragment's analyticsManager field from a Provider. injectMembers asks the
 * provider once per call, so whether fragments share one manager depends on the provider.
 * injectAnalyticsManager can also be called directly with a ready value.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LivePollFragment_MembersInjector implements MembersInjector<LivePollFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private LivePollFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(LivePollFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<LivePollFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.LivePollFragment.analyticsManager")
  public static void injectAnalyticsManager(LivePollFragment instance,
      AnalyticsManager analyticsManager) {
    // The field is assigned directly from this class, so it must stay visible to this package and
    // cannot be private.
    instance.analyticsManager = analyticsManager;
  }
}
