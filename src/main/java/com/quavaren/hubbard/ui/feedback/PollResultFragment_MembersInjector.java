/*
 * Fills PollResultFragment's analyticsManager field through Dagger member injection. create stores
 * one provider, and each injectMembers call fetches an AnalyticsManager from it and assigns it
 * through the static injectAnalyticsManager. That static method can also be called directly with
 * an instance that is already built.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollResultFragment_MembersInjector implements MembersInjector<PollResultFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PollResultFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PollResultFragment instance) {
    // A fresh provider call on every injection, so injecting twice may assign a different object,
    // depending on the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<PollResultFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollResultFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(PollResultFragment instance,
      AnalyticsManager analyticsManager) {
    // A plain field write from another class, so the field cannot be private; each call overwrites
    // any earlier value.
    instance.analyticsManager = analyticsManager;
  }
}
