/*
 * Sets a LivePollFragment's analyticsManager field from a Provider. injectMembers asks the
 * provider once per call, so whether fragments share one manager depends on the provider.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Fills a FeedbackFragment's analyticsManager field with the value the provider returns each time
 * injectMembers runs.
 */
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private FeedbackFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.feedback.FeedbackFragment.analyticsManager")
  public static void injectAnalyticsManager(FeedbackFragment instance,
      AnalyticsManager analyticsManager) {
    // The field is assigned directly from this class, so it must stay visible to this package and
    // cannot be private.
    instance.analyticsManager = analyticsManager;
  }
}
