/*
 * Sets the analyticsManager field of a FeedbackFormFragment from a Dagger Provider on each
 * injectMembers call. create builds the injector, and injectAnalyticsManager assigns a value
 * supplied directly.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackFormFragment_MembersInjector implements MembersInjector<FeedbackFormFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private FeedbackFormFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(FeedbackFormFragment instance) {
    // A new get per injection means sharing across fragments depends on the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<FeedbackFormFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFormFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(FeedbackFormFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so the field must be reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
