/*
 * Fills the analyticsManager field of an AlternateStreamsFragment. Callers obtain an injector
 * through create, because the constructor is private.
 */
package com.quavaren.hubbard.ui.streams;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlternateStreamsFragment_MembersInjector implements MembersInjector<AlternateStreamsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AlternateStreamsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AlternateStreamsFragment instance) {
    // Calls the provider again on every injection, so whether instances are shared depends on that
    // provider.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<AlternateStreamsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlternateStreamsFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(AlternateStreamsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, replacing any earlier value, and does not check for null.
    instance.analyticsManager = analyticsManager;
  }
}
