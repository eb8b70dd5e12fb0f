/*
 * Fills PollsFragment's analyticsManager field through Dagger member injection. create stores one
 * provider, and each injectMembers call fetches an AnalyticsManager and assigns it through the
 * static injectAnalyticsManager. That method can also be called directly with an instance that is
 * already built.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PollsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PollsFragment instance) {
    // Asks the provider on every injection, so the assigned object may differ between calls,
    // depending on the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<PollsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollsFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(PollsFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct write from outside the class, so the field cannot be private; a later call replaces
    // the earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
